/*
 * Binds VItemBean rows into the more-screen row layout through the generated Item_more holder,
 * which is made once per new row and kept as its tag. Each bind sets the title, icon, right text,
 * arrow and both edge views, so a recycled row carries nothing over from its previous item.
 */
package com.rd.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.bean.VItemBean;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.gen.viewholder.Item_more;

import java.util.List;

/**
 * Rows of the more and password-manager lists, one per VItemBean. Clicks are left to the list's
 * owner.
 */
public class MoreAdapter extends BaseAdapter {
    private List<VItemBean> list;

    public MoreAdapter(List<VItemBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must not be null, since its size is read directly.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Item_more holder;
        if (convertView == null) {
            // No context is held, so the inflater comes from the parent list.
            holder = ReflectUtils.injectViewHolder(Item_more.class, LayoutInflater.from(parent.getContext()), null);
            convertView = holder.getRootView();
            convertView.setTag(holder);
        } else {
            holder = (Item_more) convertView.getTag();
        }
        VItemBean bean = list.get(position);
        holder.more_tv_title.setText(bean.getTitle());
        // The icon id may be null (PwdManagerFrag) or the -1 default: no icon then.
        Integer icon = bean.getDrawImageId();
        if (icon != null && icon != -1) {
            holder.more_iv_icon.setImageResource(icon);
            holder.more_iv_icon.setVisibility(View.VISIBLE);
        } else {
            holder.more_iv_icon.setVisibility(View.GONE);
        }
        // Right text, arrow and edge views follow the bean on every bind, hiding whatever the bean
        // leaves off.
        holder.more_tv_right.setText(bean.getRightText() == null ? "" : bean.getRightText());
        holder.more_iv_arrow.setVisibility(bean.isArrow() ? View.VISIBLE : View.GONE);
        holder.more_v_top.setVisibility(bean.isTop() ? View.VISIBLE : View.GONE);
        holder.more_v_bottom.setVisibility(bean.isBottom() ? View.VISIBLE : View.GONE);
        return convertView;
    }
}

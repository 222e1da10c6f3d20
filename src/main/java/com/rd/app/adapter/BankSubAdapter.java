/*
 * Binds a list of SubbranchBean rows into a ListView through the generated Item_bank holder,
 * hiding the icon once when a row is first inflated. Only the name is rebound afterwards, so
 * recycled rows keep the icon hidden.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.bean.s.SubbranchBean;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.gen.viewholder.Item_bank;

import java.util.List;

/**
 * Branch list of one bank in one city: each row shows the branch's name in the bank list's row,
 * without the icon.
 */
public class BankSubAdapter extends BaseAdapter {
    private Context context;
    private List<SubbranchBean> list;

    public BankSubAdapter(Context context, List<SubbranchBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter may be set before the branches arrive.
        return list == null ? 0 : list.size();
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
        Item_bank holder;
        if (convertView == null) {
            // Built with a null parent; the holder is kept as the view's tag so a recycled row
            // skips this lookup.
            holder = ReflectUtils.injectViewHolder(Item_bank.class, LayoutInflater.from(context), null);
            holder.bankitem_iv_icon.setVisibility(View.GONE);
            convertView = holder.getRootView();
            convertView.setTag(holder);
        } else {
            holder = (Item_bank) convertView.getTag();
        }
        holder.bankitem_tv_name.setText(list.get(position).getLname());
        return convertView;
    }
}

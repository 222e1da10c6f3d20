/*
 * Lists banks for selection. Each row shows a bank name and an icon whose drawable is looked up by
 * name at run time. Rows come from the reflection-injected Item_bank holder, which is tagged on
 * the row view for reuse.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.bean.BankBean;
import com.rd.app.custom.MyApplication;
import com.rd.app.utils.AppTools;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Item_bank;

import java.util.List;

public class BankAdapter extends BaseAdapter {
    private Context context;
    private List<BankBean> list;

    public BankAdapter(Context context, List<BankBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must be non-null; its size is returned directly.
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
        // New rows are inflated through the application instance from MyApplication rather than
        // the context passed to the constructor.
        Item_bank holder = null;
        if (convertView == null) {
            // 2.调用ReflectUtils.injectViewHolder(holderClass, inflater, null)方法注入。
            holder = ReflectUtils.injectViewHolder(Item_bank.class, LayoutInflater.from(MyApplication.getInstance()), null);

            // 3.getRootView()获取convertView，使用setTag()方式关联ViewHolder。
            convertView = holder.getRootView();
            convertView.setTag(holder);
        } else {
            // 4.getTag()方式获取ViewHolder。
            holder = (Item_bank) convertView.getTag();
        }
        BankBean bank = list.get(position);
        holder.bankitem_tv_name.setText(bank.getBankname());
        // The drawable name is built from a prefix and the bank id. For example, bank id "icbc"
        // looks up bank_ic_icbc in R.drawable through AppTools.getResId, so each bank id needs a
        // drawable named this way.
        holder.bankitem_iv_icon.setImageResource(AppTools.getResId("bank_ic_" + bank.getBankid(), R.drawable.class));
        return convertView;
    }
}

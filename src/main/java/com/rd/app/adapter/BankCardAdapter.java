/*
 * Lists bound bank cards. Each row shows the bank name followed by the last four digits of the
 * card number, plus the bank picture loaded from its URL with Picasso. Rows use the
 * reflection-injected Item_bank_card holder, kept as the row view's tag.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.bean.BankCardBean;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.gen.viewholder.Item_bank_card;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BankCardAdapter extends BaseAdapter {
    private Context context;
    private List<BankCardBean> list;
    private LayoutInflater m_inflater;

    public BankCardAdapter(Context context, List<BankCardBean> list) {
        this.context = context;
        this.list = list;
        this.m_inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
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
        Item_bank_card holder = null;
        if (convertView == null) {
            // 2.调用ReflectUtils.injectViewHolder(holderClass, inflater, null)方法注入。
            holder = ReflectUtils.injectViewHolder(Item_bank_card.class, LayoutInflater.from(context), null);

            // 3.getRootView()获取convertView，使用setTag()方式关联ViewHolder。
            convertView = holder.getRootView();
            convertView.setTag(holder);
        } else {
            // 4.getTag()方式获取ViewHolder。
            holder = (Item_bank_card) convertView.getTag();
        }
        BankCardBean bankCardBean = list.get(position);
        String bank_no = bankCardBean.getBank_no();
        // Takes the substring from length-4 to the end, keeping the last four characters. For
        // example, a number ending in 5678 shows "(尾号5678)". bank_no must have at least four
        // characters, or substring throws.
        holder.bank_name.setText(bankCardBean.getBank_name() + "  (尾号" + bankCardBean.getBank_no().substring(bank_no.length() - 4, bank_no.length()) + ")");
        // The picture is loaded without resizing straight into the row's ImageView.
        Picasso.with(context).load(bankCardBean.getBank_pic()).into(holder.iv_add_photo);
        return convertView;
    }

    private void req_openFastPayment() {
    }
}

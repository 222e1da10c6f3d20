/*
 * Fills rows for bonds the user has bought through transfer: name, transfer-in time, rate,
 * invested amount, and a one-off repayment line with the discount rate. Each new row gets a
 * reflection-created view holder, kept as its tag, so recycled rows are refilled without building
 * the holder again. A null list gives zero rows.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.bean.RMyTransferedInBean;
import com.rd.app.utils.MathUtils;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.gen.viewholder.Transfered_In_list_item;

import java.util.List;

public class TransferedInAdapter extends BaseAdapter{

    private Context context;
    private List<RMyTransferedInBean.ResDataBean.BoughtBondListBean> list;

    public TransferedInAdapter(Context context, List<RMyTransferedInBean.ResDataBean.BoughtBondListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public RMyTransferedInBean.ResDataBean.BoughtBondListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int postion, View convertView, ViewGroup parent) {
        Transfered_In_list_item viewHolder;
        if (convertView == null) {
            viewHolder =(Transfered_In_list_item) ReflectUtils.injectViewHolder(
                    Transfered_In_list_item.class, LayoutInflater.from(context), null);
            convertView = viewHolder.getRootView();
            convertView.setTag(viewHolder);
        } else {
            viewHolder =(Transfered_In_list_item) convertView.getTag();
        }


        RMyTransferedInBean.ResDataBean.BoughtBondListBean itemData = list.get(postion);
        viewHolder.product_name.setText(itemData.getBond_name());
        // Start_time is appended as given, with no date formatting, after the 转入时间 label.
        viewHolder.tv_add_time.setText("转入时间" + itemData.getStart_time());
        viewHolder.apr.setText(MathUtils.getNumberString(itemData.getApr()));
        viewHolder.can_tranfer_money.setText(MathUtils.getNumberString(itemData.getTenderMoney()));
        // The repayment type is fixed text; only the discount rate changes from item to item.
        viewHolder.ll_tv_bondApr.setText("一次性还款" + " " + "折让率" +itemData.getBondApr() + "%");
        return convertView;
    }
}

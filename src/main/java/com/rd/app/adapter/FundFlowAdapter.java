/*
 * Shows fund-flow records, one row per list entry, using a generated holder class that
 * ReflectUtils.injectViewHolder builds from the inflater. getView reuses the holder kept in a
 * recycled row's tag. It then writes the record's name, an icon pair chosen by picType, the amount
 * with a sign chosen by changeType, the remark and the formatted add time. The inflater is created
 * once in the constructor and used for every new row.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.bean.FundMoneyBean;
import com.rd.app.utils.MathUtils;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Fund_listview_item;

import java.util.List;

public class FundFlowAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    
    private List<FundMoneyBean.ResDataBean.DataBean.ListBean> list;
    
    private Context context;
    
    public FundFlowAdapter(Context context, List<FundMoneyBean.ResDataBean.DataBean.ListBean> list) {
        super();
        this.inflater = LayoutInflater.from(context);
        
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is not reached for it.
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
    
    @SuppressWarnings("deprecation")
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	Fund_listview_item viewHolder = null;
        if (convertView == null) {
            // The holder's root view becomes the row and is tagged so later calls with this
            // convertView take the else branch.
            viewHolder = ReflectUtils.injectViewHolder(Fund_listview_item.class, inflater, null);
            convertView = viewHolder.getRootView();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (Fund_listview_item) convertView.getTag();
        }
        
		FundMoneyBean.ResDataBean.DataBean.ListBean jsonObject = list.get(position);
		
		/**
		 * 资金流水类型名称
		 */
		String name = jsonObject.getName();
		/**
		 * 资金流水类型图片类型 1投标，2还款，3充值，4提现，5奖励
		 */
		int	picType = jsonObject.getPicType();
		/**
		 * 资金流水类型,0 资金流动 1转入 2转出
		 */
		int changeType = jsonObject.getChangeType();
		/**
		 * 变化的钱
		 */
		double money = jsonObject.getMoney();
		/**
		 * 备注
		 */
		String remark = jsonObject.getRemark();
		
		
        viewHolder.tv_fund_name.setText(name);
        // Every branch sets both images, and any picType outside 1 to 5 falls to the generic pair,
        // so a recycled row never keeps the previous entry's icons.
        if (picType == 1) {
        	viewHolder.iv_fund_running.setBackgroundResource(R.drawable.tip_invest);
            viewHolder.iv_title_photo.setBackgroundResource(R.drawable.icon_invest);
		}else if (picType == 2) {
			viewHolder.iv_fund_running.setBackgroundResource(R.drawable.tip_repay);
            viewHolder.iv_title_photo.setBackgroundResource(R.drawable.icon_repay);
		}else if (picType == 3) {
			viewHolder.iv_fund_running.setBackgroundResource(R.drawable.tip_recharge);
            viewHolder.iv_title_photo.setBackgroundResource(R.drawable.icon_recharge);
		}else if (picType == 4) {
			viewHolder.iv_fund_running.setBackgroundResource(R.drawable.tip_withdraw);
            viewHolder.iv_title_photo.setBackgroundResource(R.drawable.icon_withdraw);
		}else if (picType == 5) {
			viewHolder.iv_fund_running.setBackgroundResource(R.drawable.tip_award);
            viewHolder.iv_title_photo.setBackgroundResource(R.drawable.icon_award);
		}else {
			viewHolder.iv_fund_running.setBackgroundResource(R.drawable.tip_else);
            viewHolder.iv_title_photo.setBackgroundResource(R.drawable.icon_else);
		}
		// Example: money 100 with changeType 1 gets "+" before the formatted number and changeType
		// 2 gets "-"; 0 and any other code show the number with no added sign.
		if (changeType==0) {
			viewHolder.invest_name_tv.setText(MathUtils.getNumberString(money));
		}else if (changeType==1) {
			viewHolder.invest_name_tv.setText("+"+MathUtils.getNumberString(money));
		}else if (changeType==2) {
			viewHolder.invest_name_tv.setText("-"+MathUtils.getNumberString(money));
		}else {
			viewHolder.invest_name_tv.setText(MathUtils.getNumberString(money));
		}
    	viewHolder.tv_remark.setText(remark);
        // addTime is passed to MathUtils.timestampTotime as returned by the bean, with a pattern
        // giving date and time to the second.
        viewHolder.tv_fund_time.setText(MathUtils.timestampTotime(jsonObject.getAddTime(),
        		"yyyy-MM-dd HH:mm:ss"));
        return convertView;
    }
    
}

/*
 * Lists a user's transferable holdings and lets them publish one as a bond after confirming in a
 * dialog. The activity first passes discount rates to notifyDataSetChanged(double, double,
 * double), which stores them and redraws the list. getView then binds each RMyTransferBean to a
 * view holder built by reflection and attaches a touch listener to the row's transfer label. When
 * the user confirms, the dialog builds an STransferBean from that row's bean plus bond_apr_l and
 * posts it to "bond/addBond.html"; on success it shows a toast and pops the hosting activity. The
 * context must be an Activity, because both the request and the pop cast it to one.
 */
package com.rd.app.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.bean.r.RMyTransferBean;
import com.rd.app.bean.s.STransferBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.MathUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.gen.viewholder.Cantransfer_list_item;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CanTransferAdapter extends BaseAdapter{
	
	private Context context;
	private List<RMyTransferBean> list;
	/**
	 * The rates stay 0.0 until the three-argument notifyDataSetChanged is called, so rows bound
	 * before that show a 0.0% discount.
	 */
	private double bond_apr_h;
	private double bond_apr_l;
	private double bondApr;
	
	public CanTransferAdapter(Context context, List<RMyTransferBean> list){
		this.context = context;
		this.list = list;
	}
	
	/**
	 * The rates are stored before the base notifyDataSetChanged runs, so the redraw reads the new
	 * values.
	 */
	public void notifyDataSetChanged(double bond_apr_h, double bond_apr_l, double bondApr) {
		this.bond_apr_h = bond_apr_h;
		this.bond_apr_l = bond_apr_l;
		this.bondApr = bondApr;
		notifyDataSetChanged();
	};

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public RMyTransferBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int postion, View convertView, ViewGroup parent) {
		Cantransfer_list_item viewHolder;
		
		if(convertView == null){
	    	Class viewHolderClass = Cantransfer_list_item.class;
			LayoutInflater inflater = LayoutInflater.from(context);		
			// The row layout is built by reflection, and the holder is kept as the view's tag so
			// recycled rows skip inflation.
			viewHolder = (Cantransfer_list_item) ReflectUtils.injectViewHolder(viewHolderClass, inflater, null);
			convertView = viewHolder.getRootView();
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (Cantransfer_list_item) convertView.getTag();
		}
		
		final RMyTransferBean bean = getItem(postion);
		viewHolder.product_name.setText(bean.getBorrow_name());
		viewHolder.apr.setText(String.valueOf(bean.getApr()));
		viewHolder.remain_days.setText(bean.getHold_days()+"");
		viewHolder.can_tranfer_money.setText(MathUtils.getNumberString(bean.getRemain_money()));
		// bond_apr_l is a fraction, scaled to a percent for display: a stored 0.5 shows as
		// "50.0%".
		viewHolder.ll_tv_bondApr.setText("一次性还款" + " 折让率" + bond_apr_l*100 + "%");
		viewHolder.transfer_tv.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				// Only ACTION_UP does anything: it resets the two transfer labels and opens the
				// dialog. Returning true for every event consumes the whole touch, so a click
				// listener on this view would never fire.
				switch(event.getAction())
                {
                        case MotionEvent.ACTION_UP:
	                    	viewHolder.transfer_tv_two.setVisibility(View.GONE);
	                    	viewHolder.transfer_tv.setVisibility(View.VISIBLE);
	           
	                    	new AlertDialog.Builder(context)
	                    	.setTitle("温馨提示:")
	                    	.setMessage("确定转让?")
	                    	.setPositiveButton("是", new DialogInterface.OnClickListener() {
	       
	                    		@Override
	                    		public void onClick(DialogInterface dialog, int which) {
	                    			// The request carries the row's full remaining money and the
	                    			// same rate the row shows, scaled to a percent in the same way
	                    			// (0.5 is sent as 50.0).
	                    			STransferBean sBean = new STransferBean();
	                    			sBean.setBond_money(bean.getRemain_money());
	                    			sBean.setBond_apr(bond_apr_l * 100);
	                    			sBean.setId(bean.getId());
	                    			sBean.setBorrow_id(bean.getBorrow_id());
	                    			sBean.setKfid(bean.getKfid());
	                    			sBean.setType(bean.getType());
	                    			sBean.setBorrow_tender_id(bean.getBorrow_tender_id());
									NetUtils.send("bond/addBond.html", sBean, new EasyRequset((Activity)context) {

										@Override
										protected void onData(JSONObject data)
												throws JSONException {
											AppTools.toast("债权发布成功");
											// The hosting activity is popped once the bond is
											// published, so the user leaves this list.
											ActivityUtils.pop((Activity)context);
										}
										
									});
	                    		}
	                    	})
	                    	.setNegativeButton("否", new DialogInterface.OnClickListener() {
	                    		@Override
	                    		public void onClick(DialogInterface dialog, int which) {
	                    			dialog.dismiss();
	                    		}
	                    	})
	                    	.show();  
                        	
                        	break;
                        
                }
				return true;
			}
		});
		
		return convertView;
	}

}

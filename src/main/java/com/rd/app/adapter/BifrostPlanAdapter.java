/*
 * Lists investment plans from a JSONArray. When there are fewer than 10 plans, a footer row
 * follows the last plan. Each plan row shows name, amount, rate, join date, expected interest,
 * review and end dates. Inside the row, a ViewPager pages through the plan's tender records three
 * per page. setData builds those pages as plain views and hands them to MyPagerAdapter, which adds
 * and removes them as the pager asks.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.app.customview.ViewPagerIndicator;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Bifrorst_Plan_list_item;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BifrostPlanAdapter extends BaseAdapter {
	private JSONArray list;
	private int oldPosition = 0;
	private int currentItem ;
	private Context mContext;
	public BifrostPlanAdapter(Context context, JSONArray list) {
		this.list = list;
		this.mContext = context;
	}


	@Override
	public int getCount() {
		// An empty array yields one row, the footer. From 1 to 9 plans there is one extra footer
		// row at the end. From 10 up there is no footer. For example, 4 plans give 5 rows, and
		// position 4 is the footer.
		if(0 ==list.length()){
			return 1;
		}else if(list.length()<10){
			return list.length() + 1;
		}else{
			return list.length();
		}
	}

	@Override
	public Object getItem(int position) {
		// For the footer position the index is past the end, so optJSONObject returns null rather
		// than throwing.
		return list.optJSONObject(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final Bifrorst_Plan_list_item viewHolder;
		// Footer views are inflated without a tag. The null-tag check sends a recycled footer
		// through fresh inflation instead of casting a missing holder.
		if (convertView == null || convertView.getTag() == null) {
			Class viewHolderClass = Bifrorst_Plan_list_item.class;
			LayoutInflater inflater = LayoutInflater.from(mContext);
			viewHolder = (Bifrorst_Plan_list_item) ReflectUtils
					.injectViewHolder(viewHolderClass, inflater, null);
			if (viewHolder != null) {
				// The page indicator is attached once per holder, tied to the pager and the
				// holder's ll container.
				viewHolder.bifrost_vp.setOnPageChangeListener(new ViewPagerIndicator(mContext, viewHolder.bifrost_vp,viewHolder.ll, 3));
				convertView = viewHolder.getRootView();
				convertView.setTag(viewHolder); 
			}
		} else {
			viewHolder = (Bifrorst_Plan_list_item) convertView.getTag();
		}
		 // The footer replaces convertView with a newly inflated layout on every call. Any holder
		 // made above is dropped for that position.
		 if(0 == list.length()){
			 convertView = (View) View.inflate(mContext, R.layout.footview_birfrost_listview_list,null);
		 }else if(list.length()<10){
			 if(position == list.length()){
				 convertView = (View) View.inflate(mContext, R.layout.footview_birfrost_listview_list,null);
			 }else{
				 setData(convertView, position, viewHolder);
			 }
		 }else{
			 setData(convertView, position, viewHolder);
		 }
		
		return convertView;
	}

	/**
	 * Fills one plan row. It reads the plan object at position, builds the tender pages, formats
	 * the dates as days, and picks the status texts from planStatus.
	 */
	private void setData(View convertView,final int position, final Bifrorst_Plan_list_item viewHolder) {
					JSONObject jsonObject = list.optJSONObject(position);		
					int  planStatus = jsonObject.optInt("planStatus");
					
					//每页显示三条投资记录
			        ArrayList<View> pageview = new ArrayList<View>();
			        JSONArray borrowTender = jsonObject.optJSONArray("borrowTenderList");
			        if(null != borrowTender){
			        	int length = borrowTender.length();
			        	// The page count is the ceiling of length divided by 3. For example, 7
			        	// records give 2 full pages plus remainder 1, so 3 pages.
			        	int page = length/3;
			        	int yu = length%3;
			        	if(0 != yu){
			        		page = page+1;
			        	}
					      for(int i =0;i<page;i++){
							View view_bifrost = View.inflate(mContext, R.layout.viewpager_bifrost, null);
						    LinearLayout layout = (LinearLayout) view_bifrost.findViewById(R.id.bifrost_ll_item);
						    TextView rl_ll_tv_one = (TextView) view_bifrost.findViewById(R.id.rl_ll_tv_one);  //序号1
						    TextView rl_ll_tv_two = (TextView) view_bifrost.findViewById(R.id.rl_ll_tv_two); 	//序号2
						    TextView rl_ll_tv_three = (TextView) view_bifrost.findViewById(R.id.rl_ll_tv_three); 	//序号3
						    TextView product_one = (TextView) view_bifrost.findViewById(R.id.product_one); 	//项目1
						    TextView product_two = (TextView) view_bifrost.findViewById(R.id.product_two); 	//项目2
						    TextView product_three = (TextView) view_bifrost.findViewById(R.id.product_three); 	//项目3
						    TextView product_money_one = (TextView) view_bifrost.findViewById(R.id.product_money_one); 	//金额 1
						    TextView product_money_two = (TextView) view_bifrost.findViewById(R.id.product_money_two); 	//金额 2
						    TextView product_money_three = (TextView) view_bifrost.findViewById(R.id.product_money_three); 	//金额 3
						    TextView product_tv_limit_one = (TextView) view_bifrost.findViewById(R.id.product_tv_limit_one); 	//期限 1
						    TextView product_tv_limit_two = (TextView) view_bifrost.findViewById(R.id.product_tv_limit_two); 	//期限 2
						    TextView product_tv_limit_three = (TextView) view_bifrost.findViewById(R.id.product_tv_limit_three); 	//期限 3
						    	// Page i takes records i*3, i*3+1 and i*3+2. On a short last page
						    	// the missing indexes return null and those slots keep their
						    	// inflated text. For example, with 7 records page 2 fills only
						    	// slot one, from index 6.
						    	JSONObject jsonObject1 =  borrowTender.optJSONObject(i*3);
						    	if(null != jsonObject1){
						    		String rownum = jsonObject1.optString("rownum");
							    	String borrowName = jsonObject1.optString("borrowName");
							    	String account = jsonObject1.optString("account");
							    	String timeLimit = jsonObject1.optString("timeLimit");
							    
							        rl_ll_tv_one.setText(rownum);
								    product_one.setText(borrowName);
								   	product_money_one.setText(account);
								   	product_tv_limit_one.setText(timeLimit);
						    	}
						      
							    JSONObject jsonObject2 =  borrowTender.optJSONObject(i*3+1);
						    	if(null != jsonObject2){
							    	String rownum = jsonObject2.optString("rownum");
							    	String borrowName = jsonObject2.optString("borrowName");
							    	String account = jsonObject2.optString("account");
							    	String timeLimit = jsonObject2.optString("timeLimit");
							    
							    	rl_ll_tv_two.setText(rownum);
							    	product_two.setText(borrowName);
							    	product_money_two.setText(account);
							    	product_tv_limit_two.setText(timeLimit);
						    	}
							    JSONObject jsonObject3 =  borrowTender.optJSONObject(i*3+2);
						    	if(null != jsonObject3){
							    	String rownum = jsonObject3.optString("rownum");
							    	String borrowName = jsonObject3.optString("borrowName");
							    	String account = jsonObject3.optString("account");
							    	String timeLimit = jsonObject3.optString("timeLimit");
							        
							    	rl_ll_tv_three.setText(rownum);
							    	product_three.setText(borrowName);
							    	product_money_three.setText(account);
							    	product_tv_limit_three.setText(timeLimit);
						    	}
						  	
						    pageview.add(view_bifrost);
							}
			       }
					
			        // SimpleDateFormat treats the Long as milliseconds since the epoch. A missing
			        // key gives 0 from optLong and so formats as the epoch's day.
			        Long addTime = jsonObject.optLong("addTime");
			        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			        Long time =new Long(addTime);
			        String present_time = format.format(time);
			        
			        Long fullVerifyTime = jsonObject.optLong("fullVerifyTime");
			        Long time_fullVerifyTime =new Long(fullVerifyTime);
			        String present_fullVerifyTime = format.format(time_fullVerifyTime);
			        
			        
			        // Status 3 and status 8 both show the full-verify date, and only status 8
			        // shows imageView3. Every other status shows the awaiting-review text with the
			        // image hidden.
			        if (planStatus == 3){
			        	viewHolder.imageView3.setVisibility(View.GONE);
			        	viewHolder.rl_ll_tv_birfost_recheck.setText(present_fullVerifyTime);
			        }else if(planStatus == 8){
			        	viewHolder.rl_ll_tv_birfost_recheck.setText(present_fullVerifyTime);
			        	viewHolder.imageView3.setVisibility(View.VISIBLE);
			        }else{
			        	viewHolder.imageView3.setVisibility(View.GONE);
			        	viewHolder.rl_ll_tv_birfost_recheck.setText("待复审");
			        }
			        
			        Long endTime = jsonObject.optLong("endTime");
			        Long time_endTime =new Long(endTime);
			        String present_endTime = format.format(time_endTime);
			        viewHolder.birfrost_plan_tv_name.setText(jsonObject.optString("planName"));
			        viewHolder.ll_tv_bifrost_plan_money.setText(jsonObject.optString("joinMoney")+"元");
			        viewHolder.ll_tv_bifrost_percentage.setText(jsonObject.optString("apr")+"%");
			        viewHolder.ll_tv_birfrost_come_data.setText(present_time);
			        viewHolder.ll_tv_birfrost_expect_interest.setText(jsonObject.optString("expectInterest"));
			       
			        // The end date appears only for statuses 3 and 8. Other plans get a dashed
			        // placeholder.
			        if(planStatus ==3 ||planStatus ==8){
			        	viewHolder.ll_tv_birfrost_become_data.setText(present_endTime);
			        }else{
			        	viewHolder.ll_tv_birfrost_become_data.setText("-- -- --");
			        }
			        // A new pager adapter is set on each bind, so a recycled row always shows this
			        // plan's pages and never the pages of the previous position.
			        viewHolder.bifrost_vp.setAdapter(new MyPagerAdapter(pageview));
		
	}
	 /**
	  * Serves the prebuilt page views. Each view is also its own key object, which is why
	  * isViewFromObject compares identity and destroyItem removes the stored view.
	  */
	 class  MyPagerAdapter extends PagerAdapter{
			ArrayList<View> pageview;
			 
			public MyPagerAdapter(ArrayList<View> pageview) {
				this.pageview = pageview;
			}
			
			@Override
			public int getCount() {
				
				return pageview.size();
			}
	
			@Override
			public boolean isViewFromObject(View view, Object object) {
				
				return view==object;
			}
			
			//将条目从父容器移出
			@Override
			public void destroyItem(ViewGroup container, int position,
					Object object) {				
				container.removeView(pageview.get(position));
			}
			//将条目加到父容器中并返回
			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				container.addView(pageview.get(position));
				return pageview.get(position);
			}
			
		}
	
}

/*
 * Feeds a list from a JSONArray of loan products, one row per JSON object. When the array holds
 * fewer than ten objects, a footer row showing completed_quantity is added at the end. Tapping the
 * footer opens SoldOutDetailAct if MyApplication's isLand flag is set; otherwise it shows a hint
 * dialog whose button opens LoginAct. setData fills a row by the item's "type": types 1 and 3 show
 * amounts in units of 10000, and any other type shows copies times the per-copy amount. An empty
 * array gives a single footer row.
 */
package com.rd.app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rd.app.activity.LoginAct;
import com.rd.app.activity.SoldOutDetailAct;
import com.rd.app.custom.MyApplication;
import com.rd.app.dialog.GetDialog;
import com.rd.framework.activity.ActivityUtils;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.MoneySeltetiveThree_list_item;

import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row adapter; the array and completed_quantity are fixed at construction, and the dialog field is
 * shared by both footer click paths.
 */
public class MoneySelectiveTwoAdapter extends BaseAdapter {
	private JSONArray list;
	private Activity mContext;
	private String completed_quantity;
	private Dialog dialog;
	public static final String TAG = MoneySelectiveTwoAdapter.class.getSimpleName();
	public MoneySelectiveTwoAdapter(Activity context, JSONArray list,String completed_quantity) {
		this.list = list;
		this.completed_quantity =completed_quantity;
		mContext = context;
	}
	@Override
	public int getCount() {
		// Examples: 0 objects give 1 row (footer only), 4 give 5 rows (footer at position 4), and
		// 12 give 12 rows with no footer.
		return (list.length() == 0 ? 1
						: ((list.length() < 10) ? list.length() + 1
								: list.length()));// 少于10条时多加一个FootView
	}

	@Override
	public Object getItem(int position) {
		// optJSONObject returns null for the footer position, because that index lies past the end
		// of the array.
		return list.optJSONObject(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final MoneySeltetiveThree_list_item viewHolder;

		// Footer views are inflated without a tag, so a recycled footer falls into this branch and
		// gets a fresh holder instead of a failed cast.
		if (convertView == null || convertView.getTag() == null) {
			Class<MoneySeltetiveThree_list_item> c = MoneySeltetiveThree_list_item.class;
			LayoutInflater inflater = LayoutInflater.from(mContext);
			viewHolder = ReflectUtils.injectViewHolder(c, inflater, null);
			convertView = viewHolder.getRootView();
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (MoneySeltetiveThree_list_item) convertView.getTag();
		}
		// With an empty array, the holder built above is dropped and the untagged footer layout is
		// returned in its place.
		if (list.length() == 0) {
			convertView = View.inflate(mContext,R.layout.footview_listview_list, null);
			final TextView tv_footview = (TextView) convertView.findViewById(R.id.tv_footview);
			tv_footview.setText(completed_quantity);
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The isLand flag on the application decides between opening the detail screen
					// and asking the user to log in.
					if (MyApplication.getInstance().isLand) {
						Intent intent = new Intent();
						ActivityUtils.push(mContext,SoldOutDetailAct.class,intent);
					}else{
						// The dialog is kept in a field so the inner listener can dismiss it; each
						// tap replaces it.
						dialog = new GetDialog().getHintDialog(mContext,
								new View.OnClickListener() {
									@Override
									public void onClick(View arg0) {
										ActivityUtils.push(mContext, LoginAct.class);
										dialog.dismiss();
									}
								},mContext.getString(R.string.login_frist1), true);

						dialog.show();
					}
				}
			});
		} else {
			if (list.length() < 10) {
				// position == length is the extra slot that getCount adds for short lists.
				if (position == list.length()) {
					convertView = View.inflate(mContext,
							R.layout.footview_listview_list, null);
					final TextView tv_footview = (TextView) convertView
							.findViewById(R.id.tv_footview);
					tv_footview.setText(completed_quantity);
					convertView.setOnClickListener(new View.OnClickListener() {


						@Override
						public void onClick(View v) {
							if (MyApplication.getInstance().isLand) {
								Intent intent = new Intent();
								ActivityUtils.push(mContext,SoldOutDetailAct.class,intent);
							}else{
								dialog = new GetDialog().getHintDialog(mContext,
										new View.OnClickListener() {
											@Override
											public void onClick(View arg0) {
												ActivityUtils.push(mContext, LoginAct.class);
												dialog.dismiss();
											}
										},mContext.getString(R.string.login_frist1), true);

								dialog.show();
							}
						}
					});
				} else {
					setData(position, viewHolder);
				}
			} else {
				// With ten or more objects there is no footer, so every position maps to an array
				// element.
				setData(position, viewHolder);
			}
		}
		return convertView;
	}

	private void setData(int position, MoneySeltetiveThree_list_item viewHolder) {
		JSONObject jsonObject = list.optJSONObject(position);
		int type = jsonObject.optInt("type");
		// The pattern always prints two decimals and at least one integer digit, e.g. 12.3456
		// becomes "12.35".
		DecimalFormat df=new DecimalFormat("######0.00");
		if (1 == type ) {
			// A product counts as open when status is exactly 1 and scales is below 100; then iv
			// is shown and iv_three_three hidden, otherwise the reverse.
			if (jsonObject.optInt("status") == 1
					&& jsonObject.optInt("scales") < 100) {
				//开始投标，且没满标
				viewHolder.iv.setVisibility(View.VISIBLE);
				viewHolder.iv_three_three.setVisibility(View.GONE);
			} else {
				viewHolder.iv.setVisibility(View.GONE);
				viewHolder.iv_three_three.setVisibility(View.VISIBLE);
			}
			// Amounts are scaled to units of 10000, e.g. account 500000 becomes 50.0. The total is
			// shown unformatted ("50.0万"), while accountYes goes through df (123456 gives
			// "12.35万/").
			double account = jsonObject.optDouble("account")/10000;
			double accountYes = jsonObject.optDouble("accountYes")/10000;
			viewHolder.productitem_tv_minmoney.setText(jsonObject
					.optString("lowestAccount"));//最低投资金额//起投金额
			// The remaining amount is not scaled: 500000 - 123456 gives "376544.0元".
			viewHolder.ll_selective.setText( (jsonObject.optDouble("account") -jsonObject.optDouble("accountYes") )+ "元");//可投金额
			viewHolder.productitem_tv_name.setText(jsonObject.optString("name"));//标名称
			viewHolder.rl_ll_tv_investment_money.setText(df.format(accountYes) + "万/");//已投总金额
			viewHolder.rl_ll_tv_account.setText(account + "万");//筹款金额
		} else if (3 == type) {
			if (jsonObject.optInt("status") == 1
					&& jsonObject.optInt("scales") < 100) {
				//开始投标，且没满标
				viewHolder.iv.setVisibility(View.VISIBLE);
				viewHolder.iv_three_three.setVisibility(View.GONE);
			} else {
				viewHolder.iv.setVisibility(View.GONE);
				viewHolder.iv_three_three.setVisibility(View.VISIBLE);
			}
			double account = jsonObject.optDouble("account")/10000;
			double accountYes = jsonObject.optDouble("accountYes")/10000;
			viewHolder.productitem_tv_minmoney.setText(jsonObject
					.optString("lowestAccount"));//最低投资金额//起投金额
			viewHolder.ll_selective.setText( (jsonObject.optDouble("account") -jsonObject.optDouble("accountYes") )+ "元");//可投金额
			viewHolder.productitem_tv_name.setText(jsonObject.optString("name"));//标名称
			viewHolder.rl_ll_tv_investment_money.setText(df.format(accountYes) + "万/");//已投总金额
			viewHolder.rl_ll_tv_account.setText(account + "万");//筹款金额
		}else{
					// For other types the open test accepts any status of 1 or less, so 0 also
					// counts.
					if (jsonObject.optInt("status") <=1
							&& jsonObject.optInt("scales") < 100) {
						//开始投标，且没满标
						viewHolder.iv.setVisibility(View.VISIBLE);
						viewHolder.iv_three_three.setVisibility(View.GONE);
					} else {

						viewHolder.iv.setVisibility(View.GONE);
						viewHolder.iv_three_three.setVisibility(View.VISIBLE);
					}
					viewHolder.productitem_tv_minmoney.setText(jsonObject
							.optString("eachMoney"));//每份金额
					// The int subtraction runs before the string concatenation, e.g. 200 - 50
					// gives "150份".
					viewHolder.ll_selective.setText(jsonObject.optInt("totalCopies") -jsonObject.optInt("yesCopies") + "份");//可投份数
					viewHolder.productitem_tv_name.setText(jsonObject.optString("name"));//标名称
					            //已投份数*每份金额            /10000
					double yesCopies = jsonObject.optDouble("yesCopies");
					double eachMoney = jsonObject.optDouble("eachMoney");
					// Example: 50 copies times 1000 / 10000 = 5.0, shown as "5.00万/". The total
					// below is computed the same way from totalCopies but unformatted: 200 × 1000
					// / 10000 gives "20.0万".
					double account_bir =yesCopies *eachMoney/10000;//投资面额总数
					viewHolder.rl_ll_tv_investment_money.setText(df.format(account_bir) + "万/");//已投总金额
                     //总份数*每份金额//总筹款
					viewHolder.rl_ll_tv_account.setText((jsonObject.optDouble("totalCopies")*jsonObject.optDouble("eachMoney"))/(10000)+"万");
		}
		// Only borrowTimeType 1 gives the day label; a missing key reads as 0 and falls to months.
		if (1 == jsonObject.optInt("borrowTimeType")) {
			viewHolder.productitem_tv_limittype.setText(mContext
					.getString(R.string.app_day));
		} else {
			viewHolder.productitem_tv_limittype.setText(mContext
					.getString(R.string.app_months));
		}
		// The percent text is truncated by optInt, while setPer receives the fractional value as a
		// float.
		viewHolder.rl_tv_scales.setText(jsonObject.optInt("scales") + "%");
		viewHolder.productitem_tv_apr.setText(jsonObject.optString("apr"));
		viewHolder.productitem_tv_limit.setText(jsonObject
				.optString("timeLimit"));
		viewHolder.iv.setPer((float) jsonObject.optDouble("scales"));
		// get() is used as a presence test, because optInt would turn a missing category into 0
		// and show the novice label.
		try {
			// 没有category时抛出JSONException
			jsonObject.get("category");
			// Category 0 and 1 each select a label; any other value sets no background.
			if(jsonObject.optInt("category") == 0){
				viewHolder.ll_iv_lavbel_type.setBackgroundResource(R.drawable.novice_label);
			}else if (1 ==jsonObject.optInt("category")){
				viewHolder.ll_iv_lavbel_type.setBackgroundResource(R.drawable.selection_label);
			}

		} catch (JSONException e) {
			// Without a category the default is rainbow_bridge, replaced by assemble_label for
			// type 3.
			viewHolder.ll_iv_lavbel_type.setBackgroundResource(R.drawable.rainbow_bridge);
			if(type == 3) {
				viewHolder.ll_iv_lavbel_type.setBackgroundResource(R.drawable.assemble_label);
			}
			e.printStackTrace();
		}
	}
}

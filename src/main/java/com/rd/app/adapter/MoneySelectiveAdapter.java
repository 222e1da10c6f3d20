/*
 * Lists products held in a JSONArray, one row per JSON object, through a generated holder cached
 * in each row's tag. The row's layout is chosen by type: type 1 hides the selective label and
 * shows the lowest amount, while any other type shows the label and the remaining copies. The term
 * unit comes from borrowTimeType. The bar, progress text and rate colours switch to a finished
 * style when scales is 100 or status is 3.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Product_list_item;

import org.json.JSONArray;
import org.json.JSONObject;

public class MoneySelectiveAdapter extends BaseAdapter {
	private JSONArray list;
	private Context mContext;

	public MoneySelectiveAdapter(Context context,JSONArray array) {
		this.list = array;
		this.mContext = context;
	}

	@Override
	public int getCount() {
		// The array must be non-null; its length is the row count.
		return list.length();
	}

	@Override
	public Object getItem(int position) {
		return list.optJSONObject(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Product_list_item vh = null;
		if (convertView == null) {
			vh = ReflectUtils.injectViewHolder(Product_list_item.class,
					LayoutInflater.from(mContext), null);
			convertView = vh.getRootView();
			convertView.setTag(vh);
		} else {
			vh = (Product_list_item) convertView.getTag();
		}
		JSONObject item = (JSONObject) list.optJSONObject(position);
		int type = item.optInt("type");
		// Example: with totalCopies 100 and yesCopies 37, a row of any type other than 1 shows 63;
		// a missing key counts as 0 through optInt.
		if(1 == type){
			vh.ll_selective.setVisibility(View.GONE);
			vh.productitem_tv_minmoney.setText(item.optString("lowestAccount"));
			vh.invest_min_unit.setText(mContext.getString(R.string.surplus_portion_money));
			vh.productitem_tv_name.setText(item.optString("name"));
		}else{
			vh.ll_selective.setVisibility(View.VISIBLE);
			vh.ll_selective.setText(mContext.getString(R.string.surplus));
			vh.productitem_tv_minmoney.setText(""+ (item.optInt("totalCopies") - item.optInt("yesCopies"))); 
			vh.invest_min_unit.setText(mContext.getString(R.string.surplus_portion));
			vh.productitem_tv_name.setText(item.optString("name"));
		}
		vh.productitem_tv_apr.setText(item.optString("apr"));
		vh.productitem_tv_limit.setText(item.optString("timeLimit"));
		// 1 selects the day unit; any other value, including a missing key read as 0, selects
		// months.
		if(1 == item.optInt("borrowTimeType")) {
			vh.productitem_tv_limittype.setText(mContext.getString(R.string.app_day));
		}else {
			vh.productitem_tv_limittype.setText(mContext.getString(R.string.app_month));
		}
		// Fully sold or status 3 is shown as finished
		if(item.optInt("scales") == 100 || item.optInt("status") == 3) {
			// The finished style empties the bar and replaces the percentage with the sold-out
			// text. The other branch sets the bar, text and colours again, which a recycled row
			// needs after showing a finished product.
			vh.productitem_progress.setProgress(0);
			vh.productitem_tv_progress.setTextColor(mContext.getResources().getColor(R.color.app_tv_black3));
			vh.productitem_tv_progress.setText(mContext.getString(R.string.sell_finish));
			vh.productitem_tv_apr.setTextColor(mContext.getResources().getColor(R.color.app_tv_black3));
			vh.apr_percent_tv.setTextColor(mContext.getResources().getColor(R.color.app_tv_black3));
		}else {
			vh.productitem_progress.setProgress(item.optInt("scales"));
			vh.productitem_tv_progress.setText(item.optInt("scales") + "%");
			vh.productitem_tv_progress.setTextColor(mContext.getResources().getColor(R.color.app_tv_organge));
			vh.productitem_tv_apr.setTextColor(mContext.getResources().getColor(R.color.app_tv_organge));
			vh.apr_percent_tv.setTextColor(mContext.getResources().getColor(R.color.app_tv_organge));
		}
		return convertView;
	}
}

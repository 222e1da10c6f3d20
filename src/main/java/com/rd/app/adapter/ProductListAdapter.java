package com.rd.app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.bean.r.RInvestBean;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Product_list_item;

import java.util.List;

/**
 * Lists RInvestBean products. Each name gets a trailing label drawable chosen by category and the
 * isDXB flag, and each row gets a day or month term label and a minimum amount. A progress bar and
 * percent text are shown, with grey colours once a product is sold out and orange colours
 * otherwise.
 */
public class ProductListAdapter extends BaseAdapter {

	private List<RInvestBean> list;
	private Context mContext;

	public ProductListAdapter(Context context, List<RInvestBean> list) {
		this.list = list;
		mContext = context;
	}

	@Override
	public int getCount() {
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
		Product_list_item viewHolder;

		// A holder is built only for a new row; recycled rows reuse the holder in their tag.
		if (convertView == null) {
			Class<Product_list_item> c = Product_list_item.class;
			LayoutInflater inflater = LayoutInflater.from(mContext);
			viewHolder = ReflectUtils.injectViewHolder(c, inflater, null);
			convertView = viewHolder.getRootView();
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (Product_list_item) convertView.getTag();
		}
		RInvestBean product = list.get(position);
		viewHolder.productitem_tv_name.setText(product.getName());
		// Category 0 is checked first, so the new label wins even when isDXB is "1".
		if(product.getCategory()==0){
			Drawable drawable = mContext.getResources().getDrawable(R.drawable.list_type_new);
			viewHolder.productitem_tv_name.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
		}else if(product.getIsDXB().equals("1")){
			Drawable drawable = mContext.getResources().getDrawable(R.drawable.list_type_order);
			viewHolder.productitem_tv_name.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
		}else{
			// The drawables are cleared explicitly so a recycled row does not keep another
			// product's label.
			viewHolder.productitem_tv_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}
		viewHolder.productitem_tv_apr.setText(String.valueOf(product.getApr()));
		viewHolder.productitem_tv_limit.setText(product.getTime_limit());
		// Calling equals on the literal means a null is_day falls through to the month label.
		if ("1".equals( product.getIs_day())) {
			viewHolder.productitem_tv_limittype.setText(mContext
					.getString(R.string.app_day));
		} else {
			viewHolder.productitem_tv_limittype.setText(mContext
					.getString(R.string.app_month));
		}
		// The cast truncates, e.g. 100.9 is shown as "100".
		viewHolder.productitem_tv_minmoney.setText(""
				+(int) product.getLowest_account());
		// Only exactly 100.0 counts as sold out; then the progress bar is reset to 0 and the text
		// becomes the sell_finish string.
		if (product.getScales() == 100.0) {
			viewHolder.productitem_progress.setProgress(0);
			viewHolder.productitem_tv_progress.setTextColor(mContext
					.getResources().getColor(R.color.app_tv_black3));
			viewHolder.productitem_tv_progress.setText(mContext
					.getString(R.string.sell_finish));
			viewHolder.productitem_tv_apr.setTextColor(mContext.getResources()
					.getColor(R.color.app_tv_black3));
			viewHolder.apr_percent_tv.setTextColor(mContext.getResources()
					.getColor(R.color.app_tv_black3));
		} else {
			// Both branches set every colour, so recycled rows pick up the right colour. The cast
			// truncates, e.g. 99.7 gives progress 99 and "99%".
			viewHolder.productitem_progress.setProgress((int) product
					.getScales());
			viewHolder.productitem_tv_progress.setText((int) product.getScales() + "%");
			viewHolder.productitem_tv_progress.setTextColor(mContext
					.getResources().getColor(R.color.app_tv_organge));
			viewHolder.productitem_tv_apr.setTextColor(mContext.getResources()
					.getColor(R.color.app_tv_organge));
			viewHolder.apr_percent_tv.setTextColor(mContext.getResources()
					.getColor(R.color.app_tv_organge));
		}
		return convertView;
	}
}

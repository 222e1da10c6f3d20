/*
 * Shows prize-category icons from a JSONArray in a RecyclerView, followed by one extra "look more"
 * tile at the end. Category tiles load their iconCls URL through Picasso with a round transform.
 * Tapping a category opens BifostExchangePrizeClassificationListAct with that category's id and
 * name, and tapping the last tile opens BifostExchangeAct.
 */
package com.rd.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rd.app.activity.BifostExchangeAct;
import com.rd.app.activity.BifostExchangePrizeClassificationListAct;
import com.rd.app.utils.PicassoRoundTransform;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MViewHolder>  {
	
	private Context context;
	private JSONArray listData;
	public MyAdapter(Context context,JSONArray listData) {
		super();
		this.context = context;
		this.listData = listData;
	}

	@Override
	public int getItemCount() {
		// One slot past the array is the "more" tile, so an empty array still gives one item.
		return listData.length()+1;
	}

	@Override
	public MViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

		// Every position uses the same layout; viewType is ignored.
		View view = View.inflate(viewGroup.getContext(), R.layout.item_user_friend_nod, null);
		// 创建一个ViewHolder
		MViewHolder holder = new MViewHolder(view);
		return holder;
	}

	@Override
	public void onBindViewHolder(MViewHolder mViewHolder, final int postion) {
        // For the extra position this is null, and only the category branch reads it.
        final  JSONObject jsonObject = listData.optJSONObject(postion);
	if(listData.length() == postion){
		//更多的按钮
		mViewHolder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.look_more));
	}else {
		//分类
		String url =jsonObject.optString( "iconCls");
		Picasso.with(context).load(url).transform(new PicassoRoundTransform(context)).into(mViewHolder.image);
	}
		mViewHolder.image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The same position test is repeated at click time to choose where to go.
				if(listData.length() == postion){

					// The context is cast to Activity, so the adapter must be built with an
					// Activity.
					ActivityUtils.push((Activity)context,BifostExchangeAct.class);
				}else {

					Intent intent = new Intent();
					// The extras are re-read from listData when the tap happens, rather than taken
					// from the bound object.
					intent.putExtra("categoryId", listData.optJSONObject(postion).optString("id"));
					intent.putExtra("prizeTypeName", listData.optJSONObject(postion).optString("name"));
					ActivityUtils.push((Activity) context, BifostExchangePrizeClassificationListAct.class, intent);
				}
			}
		});
	}
	public class MViewHolder extends RecyclerView.ViewHolder {
		public ImageView image;

		public MViewHolder(View view) {
			super(view);

			// itemView is the view passed to super, so the lookup runs on the inflated item
			// layout.
			image =(ImageView)itemView.findViewById(R.id.img_friend_avatar);

		}

	}
}

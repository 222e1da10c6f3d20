/*
 * Binds prize entries to a RecyclerView. onCreateViewHolder inflates a row and looks up its four
 * views once. onBindViewHolder fills in the name, the HTML-rendered remark, the lending price and
 * a Picasso image for that position. An optional OnItemClickLitener, registered through
 * setOnItemClickLitener, receives the row view and its position when a bound row is tapped.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.app.bean.PrizeClassificationListBean;
import com.rd.jkc.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 活动专享 奖品列表
 */
public class ActivityExclusiveClassificationListAdapter extends RecyclerView
        .Adapter<ActivityExclusiveClassificationListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Final and never null-checked. getItemCount and onBindViewHolder read it directly, so the
     * caller must pass a non-null list and tell the adapter about any later changes.
     */
    private final List<PrizeClassificationListBean.ResDataBean.LottreyListBean> list;
    /**
     * Created once from the constructor's context and reused for every new row.
     */
    private final LayoutInflater mInflater;

    public ActivityExclusiveClassificationListAdapter(Context mContext, List<PrizeClassificationListBean.ResDataBean.LottreyListBean> list) {
        this.mContext = mContext;
        this.list = list;
        mInflater = LayoutInflater.from(mContext);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPrizeClassificationListPic;
        TextView tvPrizeClassificationListName;
        TextView tvPrizeClassificationListDescribe;
        TextView tvPrizeClassificationListPrice;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_recycler_view_activity_exclusive_prize_classification_list_rv, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.ivPrizeClassificationListPic = (ImageView) view.findViewById(R.id.prize_classification_list_pic_iv);
        viewHolder.tvPrizeClassificationListName = (TextView) view.findViewById(R.id.prize_classification_list_name_tv);
        viewHolder.tvPrizeClassificationListDescribe = (TextView) view.findViewById(R.id.prize_classification_list_describe_tv);
        viewHolder.tvPrizeClassificationListPrice = (TextView) view.findViewById(R.id.prize_classification_list_price_tv);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //name
        holder.tvPrizeClassificationListName.setText(list.get(position).getName());
        //describe
        holder.tvPrizeClassificationListDescribe.setText(Html.fromHtml(list.get(position).getRemark()));
        //price
        double borrowAmount = list.get(position).getBorrowAmount();
        // A borrow amount of exactly 0.0 shows placeholder text instead of a price. For example,
        // 5000.0 shows the lending-price label followed by 5000.0.
        holder.tvPrizeClassificationListPrice.setText(0.0 == borrowAmount ? "敬请期待" : "出借价：" + borrowAmount);
        //img_path
        String picPathSmall = list.get(position).getPicPath();
        // The image is scaled to 300x300 and centre-cropped. The default ad image is shown if
        // loading fails.
        Picasso.with(mContext)
                .load(picPathSmall)
                .resize(300, 300)
                .centerCrop()
                .error(R.drawable.ic_default_adimage)
                .into(holder.ivPrizeClassificationListPic);

        // 如果监听器不为空，设置监听
        if (mOnItemClickLitener != null) {
            // A click handler is attached only if a listener was registered before this bind. A
            // listener registered later reaches a row only when that row is bound again. The
            // position passed on is the one captured at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    /**
     * Callback for row taps; it receives the tapped item view and its adapter position.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Only takes effect for rows bound after this call.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

/*
 * Lays out activity prizes in a RecyclerView under an optional header and maps adapter positions
 * to list indexes by subtracting the header. With a header and three prizes, getItemCount is 4:
 * position 0 is the header and positions 1 to 3 bind prizes 0 to 2. The header row wraps the
 * stored view and binds nothing; prize rows show the name, price line and picture, and report
 * their list index to the click listener.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.app.bean.ActivityExclusivePrizeListBean;
import com.rd.jkc.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 活动专享 奖品列表
 * The prizes under an optional header view; in a grid the header takes a whole row.
 */
public class SimpleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;

    /**
     * Held by reference: callers that change it must notify the adapter.
     */
    private final List<ActivityExclusivePrizeListBean.ResDataBean.AllLotteryListBean> list;
    private final Context mContext;
    private View mHeaderView;

    public SimpleAdapter(List<ActivityExclusivePrizeListBean.ResDataBean.AllLotteryListBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPrizePic;
        TextView tvPrizeName;
        TextView tvPrizeInvest;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPrizePic = (ImageView) itemView.findViewById(R.id.iv_a_week_on_new_pic);
            tvPrizeName = (TextView) itemView.findViewById(R.id.tv_a_week_on_new_name);
            tvPrizeInvest = (TextView) itemView.findViewById(R.id.tv_a_week_on_new_invest);
        }
    }

    public interface OnItemClickLitener {
        /** position is the prize's index in the list, not counting the header. */
        void onItemClick(int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Inflates the layout as the list's first row and returns it, so its views can be looked up.
     */
    public View setHeaderView(int layoutId, RecyclerView recyclerView) {
        // Inflated against the RecyclerView without attaching, so its layout params fit; notifying
        // moves every prize one position down.
        mHeaderView = LayoutInflater.from(recyclerView.getContext()).inflate(layoutId, recyclerView, false);
        notifyDataSetChanged();
        return mHeaderView;
    }

    private int getHeaderCount() {
        return mHeaderView == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position after the header is a prize; there is no load-more row here.
        return position < getHeaderCount() ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + list.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            // Set when the adapter is attached, so a grid manager set afterwards gets no lookup.
            // With a span count of 2, a prize takes one half of a row and the header takes the
            // whole row.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_ITEM ? 1 : gridManager.getSpanCount();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the header
            // view.
            return new RecyclerView.ViewHolder(mHeaderView) {
            };
        }
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_recycler_view_activity_exclusive_a_week_on_new_rv, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header row has nothing to bind.
        if (!(holder instanceof ViewHolder)) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        final int index = position - getHeaderCount();
        ActivityExclusivePrizeListBean.ResDataBean.AllLotteryListBean bean = list.get(index);
        viewHolder.tvPrizeName.setText(bean.getName());
        // A borrow amount of exactly 0 marks a prize that is not on offer yet.
        viewHolder.tvPrizeInvest.setText(0.0 == bean.getBorrowAmount() ? "敬请期待" : "出借价：" + bean.getBorrowAmount());
        // Pictures are cropped to 300 by 300 pixels; failed loads show the default ad image.
        Picasso.with(mContext)
                .load(bean.getPicPathSmall())
                .resize(300, 300)
                .centerCrop()
                .error(R.drawable.ic_default_adimage)
                .into(viewHolder.ivPrizePic);
        // Replaced on every bind with this row's list index; with no listener set, a tap does
        // nothing.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(index);
                }
            }
        });
    }
}

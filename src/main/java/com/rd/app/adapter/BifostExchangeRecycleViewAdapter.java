/*
 * Lays out prize rows in a RecyclerView as an optional header, then one row per prize, then an
 * optional load-more row, and maps adapter positions to list indexes by subtracting the header.
 * With a header, five prizes and a load-more view, getItemCount is 7: position 0 is the header,
 * positions 1 to 5 bind prizes 0 to 4, and position 6 is the load-more row. Header and load-more
 * rows wrap the stored views and bind nothing; prize rows report their list index to the click
 * listener.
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

import com.rd.app.bean.BifostExchangePrizeListBean;
import com.rd.jkc.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 彩虹币兑换 商品列表
 * The prizes, under an optional header view and above an optional load-more view. In a grid the
 * header and the load-more view take a whole row.
 */
public class BifostExchangeRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_LOAD_MORE = 3;

    /**
     * Held by reference: callers that change this list must notify the adapter themselves.
     */
    private final List<BifostExchangePrizeListBean.ResDataBean.ListBean> list;
    private final Context mContext;
    /**
     * Each is a single view, and the holder made for it reuses that same view instance.
     */
    private View mHeaderView;
    private View mLoadMoreView;

    public BifostExchangeRecycleViewAdapter(List<BifostExchangePrizeListBean.ResDataBean.ListBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPrizePic;
        TextView tvPrizeName;
        TextView tvPrizeDescribe;
        TextView tvPrizePrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPrizePic = (ImageView) itemView.findViewById(R.id.prize_classification_list_pic_iv);
            tvPrizeName = (TextView) itemView.findViewById(R.id.prize_classification_list_name_tv);
            tvPrizeDescribe = (TextView) itemView.findViewById(R.id.prize_classification_list_describe_tv);
            tvPrizePrice = (TextView) itemView.findViewById(R.id.prize_classification_list_price_tv);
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
        // Inflated against the RecyclerView without attaching, so its layout params fit the list;
        // notifying shifts every prize one position down.
        mHeaderView = LayoutInflater.from(recyclerView.getContext()).inflate(layoutId, recyclerView, false);
        notifyDataSetChanged();
        return mHeaderView;
    }

    /**
     * Shows the view as the list's last row; an XRefreshViewFooter there drives load-more.
     */
    public void setCustomLoadMoreView(View loadMoreView) {
        // Full width and wrap height, so in a linear list the load-more row spans the list.
        loadMoreView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mLoadMoreView = loadMoreView;
        notifyDataSetChanged();
    }

    private int getHeaderCount() {
        return mHeaderView == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return TYPE_HEADER;
        }
        // Positions past the prizes count as load-more; getItemCount admits at most one such
        // position, and only when the load-more view is set.
        return position - getHeaderCount() < list.size() ? TYPE_ITEM : TYPE_LOAD_MORE;
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + list.size() + (mLoadMoreView == null ? 0 : 1);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            // Runs when the adapter is set, so the grid manager must be in place before that. With
            // a span count of 2, a prize fills half a row while the header and load-more rows fill
            // both halves.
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
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around the
            // stored header.
            return new RecyclerView.ViewHolder(mHeaderView) {
            };
        }
        if (viewType == TYPE_LOAD_MORE) {
            return new RecyclerView.ViewHolder(mLoadMoreView) {
            };
        }
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_recycler_view_activity_exclusive_prize_classification_list_rv, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and load-more rows have nothing to bind.
        if (!(holder instanceof ViewHolder)) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        final int index = position - getHeaderCount();
        BifostExchangePrizeListBean.ResDataBean.ListBean bean = list.get(index);
        viewHolder.tvPrizeName.setText(bean.getName());
        viewHolder.tvPrizeDescribe.setText(bean.getDescription());
        // The price is the score followed by the currency word.
        viewHolder.tvPrizePrice.setText(bean.getScore() + "彩虹币");
        Picasso.with(mContext)
                .load(bean.getPicPath())
                .resize(300, 300)
                .centerCrop()
                .error(R.drawable.ic_default_adimage)
                .into(viewHolder.ivPrizePic);
        // Replaced on every bind with this row's index, so a recycled row reports the prize it now
        // shows.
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

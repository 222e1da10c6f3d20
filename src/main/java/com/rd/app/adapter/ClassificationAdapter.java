/*
 * Shows prize types in a RecyclerView, one item_prize_type row each, binding name and picture by
 * position and reporting taps through an optional OnItemClickLitener with the row's view and
 * position. There is no header, so adapter position and list index are the same; the list must not
 * be null, since its size is read directly.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.app.bean.ActivityExclusivePrizeTypeBean;
import com.rd.jkc.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 活动专享 奖品分类
 * One picture and name per prize type; a tap reports the type's position.
 */
public class ClassificationAdapter extends RecyclerView.Adapter<ClassificationAdapter.ViewHolder> {

    private final Context mContext;
    private final List<ActivityExclusivePrizeTypeBean.ResDataBean.TypeListBean> list;

    public ClassificationAdapter(Context mContext, List<ActivityExclusivePrizeTypeBean.ResDataBean.TypeListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivTypePic;
        TextView tvTypeName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivTypePic = (ImageView) itemView.findViewById(R.id.iv_prize_type_pic);
            tvTypeName = (TextView) itemView.findViewById(R.id.tv_prize_type_name);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same cell layout as the exchange category grid, so the view ids match.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_prize_type, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvTypeName.setText(list.get(position).getName());
        // Failed picture loads fall back to the default ad image.
        Picasso.with(mContext)
                .load(list.get(position).getPicPath())
                .error(R.drawable.ic_default_adimage)
                .into(holder.ivTypePic);
        // Replaced on each bind, so a recycled row reports the position it was last bound to; with
        // no listener set, a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

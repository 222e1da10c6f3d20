/*
 * Binds transfer-bond list entries to rows of an Android list, one row per entry. getView inflates
 * a row once, keeps its child views in a ViewHolder stored as the row tag, and reuses that holder
 * when a row is recycled. Each bind fills in the name, discount rate, rate, remaining days and
 * remaining amount. It then chooses a completed or in-progress style from the entry's progress
 * value. The adapter holds the caller's list by reference, so the caller owns its contents.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.app.bean.TransferPrefectureListBean;
import com.rd.app.utils.MathUtils;
import com.rd.jkc.R;

import java.text.DecimalFormat;
import java.util.List;

public class TransferPrefectureListAdapter extends BaseAdapter {

    private Context context;
    /**
     * May be null, in which case getCount reports zero rows and no row is requested.
     */
    private List<TransferPrefectureListBean.ResDataBean.BondListBean> list;

    public TransferPrefectureListAdapter(Context context, List<TransferPrefectureListBean.ResDataBean.BondListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating against parent with attachToRoot false gives the row the parent's layout
            // params without adding it; the list view adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_transfer_prefecture_list, parent , false);
            holder.tvTenderName = ((TextView) convertView.findViewById(R.id.tv_tender_name));
            holder.tvTenderNum = ((TextView) convertView.findViewById(R.id.tv_tender_num));
            holder.tvTenderApr= ((TextView) convertView.findViewById(R.id.tv_tender_apr));
            holder.tv_tender_apr_per_cent = ((TextView) convertView.findViewById(R.id.tv_tender_apr_per_cent));
            holder.tvTenderLimit = ((TextView) convertView.findViewById(R.id.tv_tender_time_limit));
            holder.tvTenderLimitUnit = ((TextView) convertView.findViewById(R.id.tv_tender_time_limit_unit));
            holder.tvDescriptionTenderApr = ((TextView) convertView.findViewById(R.id.tv_description_tender_apr));
            holder.tvDescriptionTenderLimite= ((TextView) convertView.findViewById(R.id.tv_description_tender_time_limit));
            holder.tvDescriptionTenderBalance = ((TextView) convertView.findViewById(R.id.tv_description_tender_balance));
            holder.rlTenderLimit  = ((RelativeLayout) convertView.findViewById(R.id.rl_tender_time_limit));
            holder.ivTenderType = ((ImageView) convertView.findViewById(R.id.iv_tender_type));
            holder.pbTenderProgressBar = ((ProgressBar) convertView.findViewById(R.id.pb_tender_progress_bar));
            // The tag lets a recycled convertView skip the findViewById lookups on later binds.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TransferPrefectureListBean.ResDataBean.BondListBean itemData= list.get(position);
        if(itemData != null){
            holder.tvTenderName.setText(itemData.getName());
            // Bond_apr is shown as a discount percentage, so a value of 5 becomes 折让5%.
            holder.tvTenderNum.setText("折让" + itemData.getBond_apr() + "%");
            holder.tvTenderApr.setText(MathUtils.getNumberString(itemData.getApr()));
            holder.tvTenderLimit.setText(itemData.getRemain_days() + "");
            holder.tvDescriptionTenderLimite.setText("剩余天数");
            // The ",##0" pattern groups digits by thousands and drops decimals with half-even
            // rounding, so 1234567.8 becomes 1,234,568.
            DecimalFormat df = new DecimalFormat(",##0");
            holder.tvDescriptionTenderBalance.setText("剩余" + df.format(itemData.getAccount_wait()) + "元");
            // The cast truncates, so 99.9 becomes 99 and stays in the in-progress style; only
            // values from 100 up to just below 101 reach the completed branch.
            int progress = (int) itemData.getProgress();
            holder.pbTenderProgressBar.setProgress(progress);
            // Both branches set the icon, the bar drawable and all four text colours, because a
            // recycled row may still carry the other style from its previous entry.
            if(progress == 100){
                holder.ivTenderType.setImageResource(R.drawable.list_frame_4);
                // Overwrites the remaining-amount text set above with a transfer-complete label.
                holder.tvDescriptionTenderBalance.setText("转让完成状态");
                holder.pbTenderProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.shape_progressbar_complete));
                holder.tvTenderApr.setTextColor(context.getResources().getColor(R.color.gray_97A5B6));
                holder.tv_tender_apr_per_cent.setTextColor(context.getResources().getColor(R.color.gray_97A5B6));
                holder.tvTenderLimit.setTextColor(context.getResources().getColor(R.color.gray_97A5B6));
                holder.tvTenderLimitUnit.setTextColor(context.getResources().getColor(R.color.gray_97A5B6));
            } else {
                holder.ivTenderType.setImageResource(R.drawable.list_frame_5);
                holder.pbTenderProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.shape_progressbar));
                holder.tvTenderApr.setTextColor(context.getResources().getColor(R.color.black_3A405A));
                holder.tv_tender_apr_per_cent.setTextColor(context.getResources().getColor(R.color.black_3A405A));
                holder.tvTenderLimit.setTextColor(context.getResources().getColor(R.color.black_3A405A));
                holder.tvTenderLimitUnit.setTextColor(context.getResources().getColor(R.color.black_3A405A));
            }
        }
        return convertView;
    }

    /**
     * Holds the views found once per inflated row, so binding a recycled row needs no further
     * lookups.
     */
    static class ViewHolder {
        TextView tvTenderName;
        TextView tvTenderNum;
        TextView tv_tender_apr_per_cent;
        TextView tvTenderApr;
        TextView tvTenderLimit;
        TextView tvTenderLimitUnit;
        TextView tvDescriptionTenderApr;
        TextView tvDescriptionTenderLimite;
        TextView tvDescriptionTenderBalance;
        RelativeLayout rlTenderLimit;
        ImageView ivTenderType;
        ProgressBar pbTenderProgressBar;
    }
}

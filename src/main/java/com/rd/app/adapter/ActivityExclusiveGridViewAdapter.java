/*
 * Shows a prize's term options as a selectable grid. Each cell displays one borrow entry's time
 * limit in months. The cell whose position equals clickTemp gets the checked background and white
 * text, and every other cell gets the unchecked background and black text. setSelection only
 * records the new position, so the highlight moves only when getView runs again.
 */
package com.rd.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rd.app.bean.ActivityExclusivePrizeDetailsBean;
import com.rd.jkc.R;

import java.util.List;

public class ActivityExclusiveGridViewAdapter extends BaseAdapter {

    private List<ActivityExclusivePrizeDetailsBean.ResDataBean.BorrowListBean> mNameList;
    private Context mContext;
    /**
     * Reassigned on each getView call to the holder of the row being bound, and read only within
     * that same call.
     */
    private ViewHolder mViewHolder;
    /**
     * Index of the highlighted cell. It starts at 0, so the first term is shown as selected until
     * setSelection is called.
     */
    private int clickTemp = 0;

    public ActivityExclusiveGridViewAdapter(Context mContext, List<ActivityExclusivePrizeDetailsBean.ResDataBean.BorrowListBean> mNameList) {
        this.mNameList = mNameList;
        this.mContext = mContext;
    }

    /**
     * Does not trigger a redraw itself. The caller must refresh the grid, for example with
     * notifyDataSetChanged, to move the highlight.
     */
    public void setSelection(int position) {
        clickTemp = position;
    }

    @Override
    public int getCount() {
        // Both branches yield the list size, so a non-null list is required.
        return mNameList.size() == 0 ? 0 : mNameList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the entry's time limit rather than the bean.
        return mNameList.get(position).getTimeLimit();
    }

    @Override
    public long getItemId(int position) {
        return position < 0 ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.grid_view_prize_details_item, parent, false);
            mViewHolder = new ViewHolder((TextView) convertView.findViewById(R.id.item_prize_details_time_limit_tv));
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // This is the same TextView the holder keeps; the background drawable is applied to it.
        View layout = convertView.findViewById(R.id.item_prize_details_time_limit_tv);
        if (clickTemp == position) {// 选中
            layout.setBackgroundResource(R.drawable.prize_details_time_limite_checked_bg);
            // ARGB colour ints with full alpha: white on the checked background, black on the
            // unchecked one.
            mViewHolder.mTimeLimit.setTextColor(0xFFFFFFFF);// 白色
        } else {
            layout.setBackgroundResource(R.drawable.prize_details_time_limite_unchecked_bg);
            mViewHolder.mTimeLimit.setTextColor(0xFF000000);// 黑色
        }
        // A time limit of 3, for example, displays as "3个月".
        mViewHolder.mTimeLimit.setText(mNameList.get(position).getTimeLimit() + "个月");//期限

        return convertView;
    }

    private class ViewHolder {
        private final TextView mTimeLimit;

        private ViewHolder(TextView mTextView) {
            this.mTimeLimit = mTextView;
        }
    }
}

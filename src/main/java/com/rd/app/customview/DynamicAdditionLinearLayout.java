/*
 * Fills this LinearLayout with a row of cards built from a list of lottery beans, inserting empty
 * TextViews as horizontal spacers so the cards spread across the screen width. The two addItems
 * overloads differ in how many items they accept, the amount they show and the spacing formula.
 * Each pairs with a getSpacePX overload that computes the gap stored in mSpacePX before its loop
 * reads it. A tap on a card reports its id and index through OnItemClickListener, which must be
 * registered before addItems runs.
 */
package com.rd.app.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.app.bean.ActivityExclusivePrizeListBean;
import com.rd.app.utils.DensityUtil;
import com.rd.jkc.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 动态添加LinearLayout
 */
public class DynamicAdditionLinearLayout extends LinearLayout
{


    /**
     * Reassigned for every item built, so after the loop they point only at the views of the last
     * card.
     */
    private ImageView mIvAWeekOnNewPic;
    private TextView mTvAWeekOnNewName;
    private TextView mTvAWeekOnNewInvest;
    private LinearLayout mLlAWeekOnNew;
    /**
     * Gap in pixels between cards, written by getSpacePX and read only in the branches for longer
     * lists; an empty list leaves it at its previous value.
     */
    private int mSpacePX;

    public DynamicAdditionLinearLayout(Context context)
    {
        super(context);
    }

    public DynamicAdditionLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }


    private OnItemClickListener mOnItemClickListener;

    /**
     * Receives the tapped card view, the bean's id and the card's index in the list.
     */
    public interface OnItemClickListener
    {
        void onItemClick(View view, long goodsId, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener)
    {
        mOnItemClickListener = onItemClickListener;
    }


    private static final String TAG = "DynamicAddition";

    /**
     * Shows at most the first four entries. Each call appends to the existing children, so calling
     * it twice shows both sets.
     */
    public void addItems(Context context, List<ActivityExclusivePrizeListBean.ResDataBean.AllLotteryListBean> list, int itemId)
    {
        int size = list.size() > 4 ? 4 : list.size();
        getSpacePX(context, size);
        for (int i = 0; i < size; i++)
        {
            // Inflated against this view as parent but not attached, so the item's layout params
            // are resolved for a LinearLayout before addView adds it.
            final View view = LayoutInflater.from(context).inflate(itemId, this, false);
            final long goodsId = list.get(i).getId();
            final String goodsName = list.get(i).getName();
            final int position = i;
            final int goodsValue = list.get(i).getValue();

            mIvAWeekOnNewPic = (ImageView) view.findViewById(R.id.iv_a_week_on_new_pic);
            mTvAWeekOnNewName = (TextView) view.findViewById(R.id.tv_a_week_on_new_name);
            mTvAWeekOnNewInvest = (TextView) view.findViewById(R.id.tv_a_week_on_new_invest);
            mLlAWeekOnNew = (LinearLayout) view.findViewById(R.id.ll_a_week_on_new);
            final String url = list.get(i).getPicPathSmall();
            // Each image is loaded asynchronously, scaled to 300 by 300 px and center-cropped to
            // fill it.
            Picasso.with(context).load(url).resize(300, 300).centerCrop().into(mIvAWeekOnNewPic);
            mTvAWeekOnNewName.setText(goodsName);
            mTvAWeekOnNewInvest.setText(String.valueOf(goodsValue));
            addView(view);

            // The spacer branches test the full list size, not the capped size. With one or two
            // entries a spacer follows every card, sized as if four 55 dp cards filled the row: if
            // 55 dp is 165 px and 50 dp is 150 px on a 1080 px screen, (1080 - 660 - 150) / 3
            // gives 90 px.
            if (list.size() == 2)
            {
                TextView textView = new TextView(context);
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                int screenWidth = dm.widthPixels;
                int edgeWidth = DensityUtil.dip2px(context, 50);
                int imageWidth = DensityUtil.dip2px(context, 55);
                int imageTotalWidth = imageWidth * 4;

                // The division is done on ints before Math.round, so the remainder is already
                // dropped.
                addView(textView, Math.round((screenWidth - (imageTotalWidth) - edgeWidth) / 3), LayoutParams.WRAP_CONTENT);

            } else if (list.size() == 1)
            {
                TextView textView = new TextView(context);
                int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                // The single-card case uses a 45 dp edge instead of 50 dp, which gives a slightly
                // wider spacer.
                int edgeWidth = DensityUtil.dip2px(context, 45);
                int imageWidth = DensityUtil.dip2px(context, 55);
                int imageTotalWidth = imageWidth * 4;

                addView(textView, Math.round((screenWidth - (imageTotalWidth) - edgeWidth) / 3), LayoutParams.WRAP_CONTENT);

            } else
            {
                // With three or more entries, spacers go only between cards and none after the
                // last.
                if (i != size - 1)
                {
                    TextView textView = new TextView(context);
                    addView(textView, mSpacePX, LayoutParams.WRAP_CONTENT);
                }
            }

            // Checked as each card is built, so a listener set after addItems never reaches these
            // cards. goodsId and position are final copies per iteration, so each card reports its
            // own values.
            if (mOnItemClickListener != null)
            {
                mLlAWeekOnNew.setOnClickListener(new OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        mOnItemClickListener.onItemClick(v, goodsId, position);
                    }
                });
            }

        }

    }

    /**
     * Shows every entry with no cap and uses the 115 dp sizing of the list-based getSpacePX. An
     * amount of exactly 0.0 shows the placeholder text instead of the number.
     */
    public void addItems(Context context, int itemId, final List<ActivityExclusivePrizeListBean.ResDataBean.AllLotteryListBean> list) {
        getSpacePX(list,context);
        for (int i = 0; i < list.size(); i++) {

            final View view = LayoutInflater.from(context).inflate(itemId, this, false);
            final long goodsId = list.get(i).getId();
            final String goodsName = list.get(i).getName();
            final int position = i;
            final double borrowAmount = list.get(i).getBorrowAmount();

            mIvAWeekOnNewPic = (ImageView) view.findViewById(R.id.iv_a_week_on_new_pic);
            mTvAWeekOnNewName = (TextView) view.findViewById(R.id.tv_a_week_on_new_name);
            mTvAWeekOnNewInvest = (TextView) view.findViewById(R.id.tv_a_week_on_new_invest);
            mLlAWeekOnNew = (LinearLayout) view.findViewById(R.id.ll_a_week_on_new);
            final String url = list.get(i).getPicPathSmall();
            Picasso.with(context).load(url).resize(300, 300).centerCrop().into(mIvAWeekOnNewPic);
            mTvAWeekOnNewName.setText(goodsName);
            mTvAWeekOnNewInvest.setText(0.0 == borrowAmount ? "敬请期待" : String.valueOf(borrowAmount));
            addView(view);

            // With up to two entries, each card gets a trailing spacer sized as if five 55 dp
            // cards filled the row, split into four gaps.
            if (list.size() <= 2) {
                TextView textView = new TextView(context);
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                int screenWidth = dm.widthPixels;
                int edgeWidth = DensityUtil.dip2px(context, 50);
                int imageWidth = DensityUtil.dip2px(context, 55);
                int imageTotalWidth = imageWidth * 5;

                addView(textView, Math.round((screenWidth - (imageTotalWidth) - edgeWidth) / 4), LayoutParams.WRAP_CONTENT);

            } else {
                if (i != list.size() - 1) {
                    TextView textView = new TextView(context);
                    addView(textView, mSpacePX, LayoutParams.WRAP_CONTENT);
                }
            }

            if (mOnItemClickListener != null) {
                mLlAWeekOnNew.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, goodsId, position);
                    }
                });
            }

        }
    }


    /**
     * Spreads the width left after size cards of 55 dp and a 50 dp edge over size - 1 gaps: four
     * cards with 55 dp at 165 px and 50 dp at 150 px on a 1080 px screen give (1080 - 660 - 150) /
     * 3 = 90 px. One card gets the width minus the card and half the edge, and zero leaves
     * mSpacePX unchanged.
     */
    private void getSpacePX(Context context, int size)
    {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int edgeWidth = DensityUtil.dip2px(context, 50);
        int imageWidth = DensityUtil.dip2px(context, 55);
        int imageTotalWidth = imageWidth * size;
        if (size > 1)
            mSpacePX = Math.round((screenWidth - imageTotalWidth - edgeWidth) / (size - 1));
        else
        {
            if (size == 1)
            {
                mSpacePX = Math.round(screenWidth - imageTotalWidth - (edgeWidth / 2));
            }
        }
    }
    /**
     * Same scheme with 115 dp cards and a 30 dp edge over the whole list: three cards with 115 dp
     * at 230 px and 30 dp at 60 px on a 1080 px screen give (1080 - 690 - 60) / 2 = 165 px.
     */
    private void getSpacePX(List<ActivityExclusivePrizeListBean.ResDataBean.AllLotteryListBean> list, Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int edgeWidth = DensityUtil.dip2px(context, 30);
        int imageWidth = DensityUtil.dip2px(context, 115);
        int imageTotalWidth = imageWidth * (list.size());
        if (list.size() > 1)
            mSpacePX = Math.round((screenWidth - imageTotalWidth - edgeWidth) / (list.size() - 1));
        else {
            if (list.size() == 1) {
                mSpacePX = Math.round(screenWidth - imageTotalWidth - (edgeWidth / 2));
            }
        }
    }
}

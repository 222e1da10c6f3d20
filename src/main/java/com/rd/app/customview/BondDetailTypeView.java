/*
 * Shows a horizontal progress bar with an arrow marker that setProgress slides to the matching
 * point.
 */
package com.rd.app.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.rd.jkc.R;

public class BondDetailTypeView extends LinearLayout
{

    /**
     * A float so that width / PROGRESS_MAX keeps its fraction.
     */
    private static final float PROGRESS_MAX = 100;
    /** 进度条 */
    private ProgressBar       progress_bar  = null;

    private ImageView         arrowimgid    = null;

    public BondDetailTypeView(Context context)
    {
        super(context);
        init(context);
    }

    public BondDetailTypeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public BondDetailTypeView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context)
    {
        // Inflated with no parent and then added, so the layout's root gets default LinearLayout
        // parameters instead of the ones in its XML.
        View view = LayoutInflater.from(context).inflate(R.layout.progressbar_bond_typeview, null);
        progress_bar = (ProgressBar) view.findViewById(R.id.progress_bar);
        arrowimgid = (ImageView) view.findViewById(R.id.arrowImgId);
        addView(view);
    }

    public void setProgress(int progress)
    {
        // 箭头随进度移动到进度条对应位置
        RelativeLayout.LayoutParams l_arrow_imageview_layoutparams = (RelativeLayout.LayoutParams) arrowimgid.getLayoutParams();
        // With a 400-pixel bar at left 10 and progress 50, this gives 400/100*48 + 10 = 202; the
        // offset of 2 places the arrow two steps left of the exact point. The cast above requires
        // the arrow to sit inside a RelativeLayout.
        float leftPosition = progress_bar.getWidth() / PROGRESS_MAX * (progress - 2) + progress_bar.getLeft();
        l_arrow_imageview_layoutparams.leftMargin = (int)Math.ceil(leftPosition);
        arrowimgid.setLayoutParams(l_arrow_imageview_layoutparams);
        progress_bar.setProgress(progress);
    }

}

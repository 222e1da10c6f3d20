/*
 * Shows a plan row whose detail section opens and closes on tap. The two-argument constructor
 * inflates the row, finds the arrows, the row and the detail section, and registers this view as
 * their click listener. onClick then flips isOpern and swaps the visibility of the detail section
 * and the up and down arrows.
 */
package com.rd.app.customview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rd.jkc.R;

public class BifrostJoggloatView  extends LinearLayout  implements View.OnClickListener {


    private LayoutInflater mInflater;

    private ImageView birfrost_iv_up;
    private ImageView birfrost_iv_down;

    private RelativeLayout bifrost_ll_item;
    private RelativeLayout rl_bifrost_plan;
    private Context context;
    private Animation operatingAnim;
    /**
     * True means the detail is closed, so the next tap opens it.
     */
    private boolean isOpern = true;

    /**
     * This constructor and the three-argument one neither inflate nor register listeners, so a
     * view built through them has no children.
     */
    public BifrostJoggloatView(Context context) {
        super(context);
    }
    public BifrostJoggloatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        mInflater=LayoutInflater.from(context);
        initView();
    }

    public BifrostJoggloatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {

        mInflater.inflate(R.layout.birfrost_plan_list_item,this);
        birfrost_iv_down = (ImageView) findViewById(R.id.birfrost_iv_down);
        birfrost_iv_up= (ImageView)findViewById(R.id.birfrost_iv_up);
        bifrost_ll_item = (RelativeLayout) findViewById(R.id.bifrost_ll_item);
        rl_bifrost_plan= (RelativeLayout)findViewById(R.id.rl_bifrost_plan);
        birfrost_iv_down.setOnClickListener(this);
        birfrost_iv_up.setOnClickListener(this);
        rl_bifrost_plan.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // The arrows are also registered and handled like the row, so a tap on an arrow
        // toggles the detail section too.
        switch (view.getId()){

            case R.id.birfrost_iv_down:
            case R.id.birfrost_iv_up:
            case R.id.rl_bifrost_plan:

                // 展开或收起计划详情
                if (isOpern) {
                    // Opening shows the detail and the up arrow and hides the down arrow.
                    isOpern = false;
                    bifrost_ll_item.setVisibility(View.VISIBLE);
                    birfrost_iv_up.setVisibility(View.VISIBLE);
                    birfrost_iv_down.setVisibility(View.GONE);
                } else {

                    // Closing hides the detail and the up arrow and brings the down arrow back.
                    isOpern = true;
                    bifrost_ll_item.setVisibility(View.GONE);
                    birfrost_iv_up.setVisibility(View.GONE);
                    birfrost_iv_down.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

}

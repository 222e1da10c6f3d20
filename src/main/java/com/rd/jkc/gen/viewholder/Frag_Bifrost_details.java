/*
 * Binds the views of the R.layout.frag_bifrost_details layout to public fields through @ViewInject
 * ids, with getRId naming that layout. No field is initialised here, so each is null until it is
 * assigned. Besides the shared actionbar_ and include_ set, it holds two FrameLayouts, an
 * ImageView and a TextView.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_Bifrost_details extends AbstractViewHolder  {
    @Override
    public final int getRId() {
        // getRId is final, so subclasses keep this layout.
        return R.layout.frag_bifrost_details;
    }

    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;

    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;

    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;

    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;

    @ViewInject(rid = R.id.include_tv_tab1)
    public TextView include_tv_tab1;

    @ViewInject(rid = R.id.include_rl_bar)
    public RelativeLayout include_rl_bar;

    @ViewInject(rid = R.id.include_tv_tab2)
    public TextView include_tv_tab2;
    @ViewInject(rid = R.id.include_iv_left)
    public ImageView include_iv_left;
    @ViewInject(rid = R.id.include_iv_right)
    public ImageView include_iv_right;
    @ViewInject(rid = R.id.include_ll_record)
    public LinearLayout include_ll_record;
    @ViewInject(rid = R.id.include_tv_cancel)
    public TextView include_tv_cancel;
    @ViewInject(rid = R.id.include_iv_btn)
    public ImageView include_iv_btn;

    /**
     * include上面的linearlayout布局；
     */
    @ViewInject(rid = R.id.include_ll_top)
    public LinearLayout include_ll_top;

    /**
     * There are two FrameLayouts, with separate ids for top and bottom. A FrameLayout can host
     * views that are added to it at run time.
     */
    @ViewInject(rid = R.id.fl_bifrost_details_top)
    public FrameLayout fl_bifrost_details_top;
    @ViewInject(rid = R.id.fl_bifrost_details_bottom)
    public FrameLayout fl_bifrost_details_bottom;
    @ViewInject(rid = R.id.calculator_iv)
    public ImageView calculator_iv;
    /**
     * invest_btn is typed as TextView. The same R.id is also bound in ForgetPassword, which is
     * legal because R.id constants are app-wide.
     */
    @ViewInject(rid = R.id.invest_btn)
    public TextView invest_btn;
}

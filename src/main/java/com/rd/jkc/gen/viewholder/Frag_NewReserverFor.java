/*
 * Binds the views of the R.layout.frag_new_reserver_for layout to public fields through
 * @ViewInject ids, with getRId naming that layout. Each field stays null until it is assigned.
 * Besides the shared actionbar_ and include_ set, it holds an ImageView, a WebView, two
 * RelativeLayouts, five TextViews and one MyProgressNewReserver from com.rd.app.customview.
 */
package com.rd.jkc.gen.viewholder;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.app.customview.MyProgressNewReserver;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 *新手标
 */

public class Frag_NewReserverFor extends AbstractViewHolder {
    @Override
    public final int getRId() {
        // getRId is final, so subclasses keep this layout.
        return R.layout.frag_new_reserver_for;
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
    //布局
    @ViewInject(rid = R.id.about_iv)
    public ImageView about_iv;
    /**
     * This WebView shares its id with the WebView fields in Frag_Safe, Frag_about,
     * Frag_CustomService and Frag_Invite_Friends.
     */
    @ViewInject(rid = R.id.webview_load)
    public WebView webview_load;
    /**
     * rl_new_person_red_pager and rl_home_new_person_dowup are separate RelativeLayouts with their
     * own ids.
     */
    @ViewInject(rid = R.id.rl_new_person_red_pager)
    public RelativeLayout rl_new_person_red_pager;
    /**
     * These four TextViews, together with scales_one, end in _one and are bound to separate ids.
     */
    @ViewInject(rid = R.id.ll_rl_tv_yuan_one)
    public TextView ll_rl_tv_yuan_one;
    @ViewInject(rid = R.id.ll_rl_tv_name_one)
    public TextView ll_rl_tv_name_one;
    @ViewInject(rid = R.id.ll_rl_tv_day_one)
    public TextView ll_rl_tv_day_one;
    @ViewInject(rid = R.id.ll_rl_tv_apr_one)
    public TextView ll_rl_tv_apr_one;
    @ViewInject(rid = R.id.scales_one)
    public TextView scales_one;   //百分比
    /**
     * The field's type is the custom view MyProgressNewReserver, so it can only hold a view of
     * that class or a subclass of it.
     */
    @ViewInject(rid = R.id.invest_progress_one)
    public MyProgressNewReserver invest_progress_one;//投资
    @ViewInject(rid = R.id.rl_home_new_person_dowup)
    public RelativeLayout rl_home_new_person_dowup;
}

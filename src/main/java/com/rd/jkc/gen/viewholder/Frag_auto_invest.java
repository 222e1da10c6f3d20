/*
 * Holds references to the auto-invest screen: the action bar, a status image, a parameter
 * container and the shared include_ views, each tied to an R.id by @ViewInject. getRId names
 * frag_auto_invest as the layout that supplies those ids.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_auto_invest extends AbstractViewHolder {
    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;
    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;
    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;
    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;
    /**
     * The status image and the parameter container are the only fields here beyond the shared
     * action-bar and include_ sets.
     */
    @ViewInject(rid = R.id.iv_status_right)
    public ImageView iv_status_right;
    @ViewInject(rid = R.id.auto_invest_ll_param)
    public LinearLayout auto_invest_ll_param;
    @ViewInject(rid = R.id.include_rl_bar)
    public RelativeLayout include_rl_bar;
    @ViewInject(rid = R.id.include_tv_cancel)
    public TextView include_tv_cancel;
    @ViewInject(rid = R.id.include_iv_left)
    public ImageView include_iv_left;
    @ViewInject(rid = R.id.include_tv_tab1)
    public TextView include_tv_tab1;
    @ViewInject(rid = R.id.include_tv_tab2)
    public TextView include_tv_tab2;
    @ViewInject(rid = R.id.include_ll_record)
    public LinearLayout include_ll_record;
    @ViewInject(rid = R.id.include_iv_right)
    public ImageView include_iv_right;
    @ViewInject(rid = R.id.include_iv_btn)
    public ImageView include_iv_btn;
    @ViewInject(rid = R.id.include_ll_top)
    public LinearLayout include_ll_top;
    /**
     * Final, so the layout cannot be replaced by a subclass; the ids above must stay declared in
     * frag_auto_invest.
     */
    @Override
    public final int getRId() {
        return R.layout.frag_auto_invest;
    }
}

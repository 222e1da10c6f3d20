/*
 * Holds references to the auto-invest edit form: the action bar, amount, rate and time groups,
 * input fields, three check boxes, a commit button and the shared include_ views. Each group has a
 * RelativeLayout ending in _one, an ImageView ending in _down, and one or more LinearLayouts.
 * Fields are tied to R.id values by @ViewInject, and getRId names frag_auto_invest_update as the
 * layout that holds them.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_auto_invest_update extends AbstractViewHolder {
    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;
    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;
    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;
    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;
    @ViewInject(rid = R.id.auto_invest_ll_update)
    public LinearLayout auto_invest_ll_update;
    /**
     * The amount group has header auto_invest_rl_money_one, an arrow image, and two bodies, _two
     * and _thrid. The _thrid spelling must match R.id exactly.
     */
    @ViewInject(rid = R.id.auto_invest_rl_money_one)
    public RelativeLayout auto_invest_rl_money_one;
    @ViewInject(rid = R.id.auto_invest_iv_money_down)
    public ImageView auto_invest_iv_money_down;
    @ViewInject(rid = R.id.auto_invest_ll_money_two)
    public LinearLayout auto_invest_ll_money_two;
    @ViewInject(rid = R.id.auto_invest_ll_money_thrid)
    public LinearLayout auto_invest_ll_money_thrid;
    /**
     * The rate group has a single body, auto_invest_ll_apr_two, unlike the two bodies of the
     * amount group.
     */
    @ViewInject(rid = R.id.auto_invest_rl_apr_one)
    public RelativeLayout auto_invest_rl_apr_one;
    @ViewInject(rid = R.id.auto_invest_iv_apr_down)
    public ImageView auto_invest_iv_apr_down;
    @ViewInject(rid = R.id.auto_invest_ll_apr_two)
    public LinearLayout auto_invest_ll_apr_two;
    /**
     * The time group likewise has a header, an arrow and a single body.
     */
    @ViewInject(rid = R.id.auto_invest_rl_time_one)
    public RelativeLayout auto_invest_rl_time_one;
    @ViewInject(rid = R.id.auto_invest_iv_time_down)
    public ImageView auto_invest_iv_time_down;
    @ViewInject(rid = R.id.auto_invest_ll_time_two)
    public LinearLayout auto_invest_ll_time_two;
    @ViewInject(rid = R.id.auto_invest_tv_use_money)
    public TextView auto_invest_tv_use_money;
    @ViewInject(rid = R.id.auto_invest_iv_status_right)
    public ImageView auto_invest_iv_status_right;
    @ViewInject(rid = R.id.auto_invest_btn_commit)
    public Button auto_invest_btn_commit;
    /**
     * Amount input comes as one EditText plus a min/max pair. Entered values are text, so callers
     * must parse them and handle empty input.
     */
    @ViewInject(rid = R.id.auto_invest_et_money)
    public EditText auto_invest_et_money;
    /**
     * These text views share the money, apr and time ids with Frag_auto_invest_show, so one id
     * serves the matching view in either layout.
     */
    @ViewInject(rid = R.id.auto_invest_tv_money)
    public TextView auto_invest_tv_money;
    @ViewInject(rid = R.id.auto_invest_tv_apr)
    public TextView auto_invest_tv_apr;
    @ViewInject(rid = R.id.auto_invest_tv_time)
    public TextView auto_invest_tv_time;
    @ViewInject(rid = R.id.auto_invest_et_apr)
    public EditText auto_invest_et_apr;
    @ViewInject(rid = R.id.auto_invest_et_money_min)
    public EditText auto_invest_et_money_min;
    @ViewInject(rid = R.id.auto_invest_et_money_max)
    public EditText auto_invest_et_money_max;
    /**
     * The time range uses TextViews rather than EditTexts for min and max, so their values are set
     * by code rather than typed in.
     */
    @ViewInject(rid = R.id.auto_invest_tv_time_min)
    public TextView auto_invest_tv_time_min;
    @ViewInject(rid = R.id.auto_invest_tv_time_max)
    public TextView auto_invest_tv_time_max;
    /**
     * The three check boxes end in _one, _two and _third; the last differs from the _thrid
     * spelling used for the amount body.
     */
    @ViewInject(rid = R.id.auto_invest_cb_one)
    public CheckBox auto_invest_cb_one;
    @ViewInject(rid = R.id.auto_invest_cb_two)
    public CheckBox auto_invest_cb_two;
    @ViewInject(rid = R.id.auto_invest_cb_third)
    public CheckBox auto_invest_cb_third;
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
     * Final; frag_auto_invest_update must declare every id above.
     */
    @Override
    public final int getRId() {
        return R.layout.frag_auto_invest_update;
    }
}

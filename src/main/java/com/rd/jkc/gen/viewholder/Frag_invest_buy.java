/*
 * Holds the views of the invest purchase screen, which uses the frag_invest_buy layout. The screen
 * has a shared action bar, an amount input, a red-envelope row, text views for expected gains,
 * balance and limits, and a confirm button. It also includes a block of include_ views. Each field
 * holds the view whose id appears in its annotation, and code outside this class attaches the
 * input handling and the listeners.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_invest_buy extends AbstractViewHolder {

    @Override
    public final int getRId() {
        return R.layout.frag_invest_buy;
    }

    /**
     * The four actionbar_ fields use the same ids as the action bar in the other holders, so code
     * that sets up an action bar can treat them all alike.
     */
    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;

    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;

    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;

    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;

    /**
     * Amount the user types. The gains, limit and remaining-amount text views are read-only
     * outputs that are updated from this input elsewhere.
     */
    @ViewInject(rid = R.id.input_amount_edit)
    public EditText input_amount_edit;

    @ViewInject(rid = R.id.red_envelope)
    public RelativeLayout red_envelope;

    @ViewInject(rid = R.id.gains)
    public TextView gains;

    @ViewInject(rid = R.id.available_balance)
    public TextView available_balance;

    /**
     * Button that submits the purchase.
     */
    @ViewInject(rid = R.id.confirm_invest)
    public Button confirm_invest;

    @ViewInject(rid = R.id.lowest_most_money)
    public TextView lowest_most_money;

    @ViewInject(rid = R.id.remain_to_invest)
    public TextView remain_to_invest;

    /**
     * Views of the shared include block. Their ids are the same in every holder that declares
     * them, and each screen decides itself which of them it shows.
     */
    @ViewInject(rid = R.id.include_ll_top)
    public LinearLayout include_ll_top;
    @ViewInject(rid = R.id.include_ll_record)
    public LinearLayout include_ll_record;
    @ViewInject(rid =R.id.include_rl_bar)
    public RelativeLayout include_rl_bar;
    @ViewInject(rid =R.id.include_iv_btn)
    public ImageView include_iv_btn;
    @ViewInject(rid =R.id.include_iv_left)
    public ImageView include_iv_left;
    @ViewInject(rid =R.id.include_iv_right)
    public ImageView include_iv_right;
    @ViewInject(rid =R.id.include_tv_cancel)
    public TextView include_tv_cancel;
    @ViewInject(rid =R.id.include_tv_tab1)
    public TextView include_tv_tab1;
    @ViewInject(rid =R.id.include_tv_tab2)
    public TextView include_tv_tab2;
}

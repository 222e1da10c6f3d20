/*
 * Collects the views of the real_name_new layout into public fields keyed by ViewInject ids, and
 * getRId returns that layout. The holder stores references only; reading input, checking it and
 * handling clicks are not done in this class.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

@SuppressWarnings("unused")
public class RealnameViewHolder extends AbstractViewHolder {

    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;
    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;
    @ViewInject(rid = R.id.iv_idcare_person)
    public ImageView iv_idcare_person;
    @ViewInject(rid = R.id.iv_idcare_guo)
    public ImageView iv_idcare_guo;

    @ViewInject(rid = R.id.lliv_idcare_reaml)
    public ImageView lliv_idcare_reaml;
    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;
    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;

    /**
     * et_idcare and the three ll_et_* fields are EditTexts, so callers can read and set their text
     * directly. The holder applies no input type or length limits itself.
     */
    @ViewInject(rid = R.id.et_idcare)
    public EditText et_idcare;

    @ViewInject(rid = R.id.ll_et_bank)
    public EditText ll_et_bank;
    @ViewInject(rid = R.id.ll_et_idcard)
    public EditText ll_et_idcard;
    @ViewInject(rid = R.id.ll_et_name)
    public EditText ll_et_name;
    /**
     * invest_btn reuses the same R.id constant as the product detail, recharge password and
     * transaction password holders. It refers to whichever view carries that id in real_name_new.
     */
    @ViewInject(rid = R.id.invest_btn)
    public TextView invest_btn;

    @ViewInject(rid = R.id.include_rl_bar)
    public RelativeLayout include_rl_bar;
    @ViewInject(rid = R.id.include_ll_top)
    public LinearLayout include_ll_top;
    @ViewInject(rid = R.id.include_tv_tab1)
    public TextView include_tv_tab1;
    @ViewInject(rid = R.id.include_tv_tab2)
    public TextView include_tv_tab2;
    @ViewInject(rid = R.id.include_iv_left)
    public ImageView include_iv_left;
    @ViewInject(rid = R.id.include_iv_right)
    public ImageView include_iv_right;
    @ViewInject(rid = R.id.include_ll_record)
    public LinearLayout include_ll_record;
    @ViewInject(rid = R.id.include_iv_btn)
    public ImageView include_iv_btn;
    @ViewInject(rid = R.id.include_tv_cancel)
    public TextView include_tv_cancel;

    /**
     * Returns real_name_new, whose name differs from the class name, so search by this constant
     * when tracing the screen's layout.
     */
    @Override
    public int getRId() {
        return R.layout.real_name_new;
    }

}

/*
 * Binds the views of the R.layout.forget_password layout to public fields. getRId returns that
 * layout, and each field carries @ViewInject with one R.id. The fields start as null, because none
 * is initialised here. The first five fields come from this layout; the rest are the actionbar_
 * and include_ set that recurs in the other holders.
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

public class ForgetPassword extends AbstractViewHolder {
    @Override
    public int getRId() {
        // Unlike most holders here, this getRId is not final, so a subclass may override it and
        // return a different layout.
        return R.layout.forget_password;
    }

    /**
     * Both password fields are EditText, so what the user types is read from them as text.
     */
    @ViewInject(rid = R.id.et_original_password)
    public EditText et_original_password;
    @ViewInject(rid = R.id.et_new_password)
    public EditText et_new_password;
    @ViewInject(rid = R.id.tv_identifying_phone)
    public TextView tv_identifying_phone;
    /**
     * invest_btn is declared as TextView, not Button, so only TextView members can be reached
     * through this field. The same id is also bound in Frag_Bifrost_details; R.id constants are
     * app-wide, so one id may appear in several layouts.
     */
    @ViewInject(rid = R.id.invest_btn)
    public TextView invest_btn;
    @ViewInject(rid = R.id.forget_password)
    public TextView forget_password;


    /**
     * Placing the annotation after the public modifier is legal Java and means the same as writing
     * it first, as the other holders do.
     */
    public  @ViewInject(rid = R.id.actionbar_ll_left)
    LinearLayout actionbar_ll_left;

    public  @ViewInject(rid = R.id.actionbar_tv_right)
    TextView actionbar_tv_right;

    public  @ViewInject(rid = R.id.actionbar_tv_title)
    TextView actionbar_tv_title;

    public  @ViewInject(rid = R.id.actionbar_ll_right)
    LinearLayout actionbar_ll_right;

    public  @ViewInject(rid = R.id.include_tv_tab1)
    TextView include_tv_tab1;

    public  @ViewInject(rid = R.id.include_rl_bar)
    RelativeLayout include_rl_bar;

    public  @ViewInject(rid = R.id.include_tv_tab2)
    TextView include_tv_tab2;
    public  @ViewInject(rid = R.id.include_iv_left)
    ImageView include_iv_left;
    public  @ViewInject(rid = R.id.include_iv_right)
    ImageView include_iv_right;
    public  @ViewInject(rid = R.id.include_ll_record)
    LinearLayout include_ll_record;
    public  @ViewInject(rid = R.id.include_tv_cancel)
    TextView include_tv_cancel;
    public  @ViewInject(rid = R.id.include_iv_btn)
    ImageView include_iv_btn;

    /**
     * include上面的linearlayout布局；
     */
    public  @ViewInject(rid = R.id.include_ll_top)
    LinearLayout include_ll_top;
}

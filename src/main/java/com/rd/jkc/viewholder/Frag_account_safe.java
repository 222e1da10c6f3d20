/*
 * Binds every view of the account security screen so that code can read and set them by field. The
 * fields come in this order: a shared action bar and include_ tab bar, a round head image, one row
 * per setting, then a logout button and an authorize row. Each setting row is a RelativeLayout
 * with a TextView for its value and, in most rows, an ImageView arrow. getRId ties the whole set
 * to R.layout.frag_account_safe.
 */
package com.rd.jkc.viewholder;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.app.customview.RoundImageView;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 文 件 名: Frag_account_safe.java
 * 功 能: 账户安全
 * 
 */
public class Frag_account_safe extends AbstractViewHolder {
    /**
     * The thirteen fields from include_rl_bar to include_tv_cancel use the same ids as the action
     * bar and include_ fields of Withdraw_taken_holder, so renaming one of those ids affects both
     * holders.
     */
    @ViewInject(rid = R.id.include_rl_bar)
    public RelativeLayout include_rl_bar;

    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;

    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;

    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;

    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;

    @ViewInject(rid = R.id.include_ll_top)
    public LinearLayout include_ll_top;

    @ViewInject(rid = R.id.include_iv_left)
    public ImageView include_iv_left;

    @ViewInject(rid = R.id.include_iv_right)
    public ImageView include_iv_right;

    @ViewInject(rid = R.id.include_tv_tab1)
    public TextView include_tv_tab1;

    @ViewInject(rid = R.id.include_tv_tab2)
    public TextView include_tv_tab2;

    @ViewInject(rid = R.id.include_ll_record)
    public LinearLayout include_ll_record;

    @ViewInject(rid = R.id.include_iv_btn)
    public ImageView include_iv_btn;

    @ViewInject(rid = R.id.include_tv_cancel)
    public TextView include_tv_cancel;

    /**
     * Typed as the custom RoundImageView from com.rd.app.customview rather than a plain ImageView.
     */
    @ViewInject(rid = R.id.account_riv_head)
    public RoundImageView account_riv_head;

    @ViewInject(rid = R.id.iv_head_right)
    public ImageView iv_head_right;

    /**
     * From here each setting is a RelativeLayout row paired with a TextView. The name, phone, pay
     * password, password manager and auto invest rows also have an iv_…_right ImageView.
     */
    @ViewInject(rid = R.id.account_safe_rl_user_name)
    public RelativeLayout account_safe_rl_user_name;

    @ViewInject(rid = R.id.account_safe_tv_user_name)
    public TextView account_safe_tv_user_name;

    @ViewInject(rid = R.id.iv_name_right)
    public ImageView iv_name_right;

    @ViewInject(rid = R.id.account_safe_rl_bind_phone)
    public RelativeLayout account_safe_rl_bind_phone;

    @ViewInject(rid = R.id.account_safe_tv_bind_phone)
    public TextView account_safe_tv_bind_phone;

    @ViewInject(rid = R.id.iv_phone_right)
    public ImageView iv_phone_right;

    /**
     * The email and pay account rows have no iv_…_right field, so no arrow image in those rows can
     * be reached through this holder.
     */
    @ViewInject(rid = R.id.account_safe_rl_bind_email)
    public RelativeLayout account_safe_rl_bind_email;

    @ViewInject(rid = R.id.account_safe_tv_bind_email)
    public TextView account_safe_tv_bind_email;

    @ViewInject(rid = R.id.account_safe_rl_pay_account)
    public RelativeLayout account_safe_rl_pay_account;

    @ViewInject(rid = R.id.account_safe_tv_pay_account)
    public TextView account_safe_tv_pay_account;

    @ViewInject(rid = R.id.account_safe_rl_update_pay_pwd)
    public RelativeLayout account_safe_rl_update_pay_pwd;

    /**
     * The pay password row has two TextViews, account_safe_tv_pay and account_safe_tv_pay_status,
     * while every other row has one.
     */
    @ViewInject(rid = R.id.account_safe_tv_pay)
    public TextView account_safe_tv_pay;

    @ViewInject(rid = R.id.account_safe_tv_pay_status)
    public TextView account_safe_tv_pay_status;

    @ViewInject(rid = R.id.iv_pay_pwd_right)
    public ImageView iv_pay_pwd_right;

    @ViewInject(rid = R.id.account_safe_rl_pwd_manager)
    public RelativeLayout account_safe_rl_pwd_manager;

    @ViewInject(rid = R.id.account_safe_tv_pwd_manager)
    public TextView account_safe_tv_pwd_manager;

    @ViewInject(rid = R.id.iv_pwd_right)
    public ImageView iv_pwd_right;

    @ViewInject(rid = R.id.account_safe_rl_auto_invest)
    public RelativeLayout account_safe_rl_auto_invest;

    @ViewInject(rid = R.id.account_safe_tv_auto_invest)
    public TextView account_safe_tv_auto_invest;

    @ViewInject(rid = R.id.iv_auto_right)
    public ImageView iv_auto_right;

    /**
     * The authorize row below pairs a RelativeLayout with one TextView and has no arrow image.
     */
    @ViewInject(rid = R.id.account_safe_btn_login_out)
    public Button account_safe_btn_login_out;

    @ViewInject(rid = R.id.account_safe_authorize_rl)
    public RelativeLayout account_safe_authorize_rl;

    @ViewInject(rid = R.id.account_safe_authorize_tv)
    public TextView account_safe_authorize_tv;

    /**
     * Not final, so a subclass may override it to return another layout that carries the same ids.
     */
    @Override
    public int getRId() {
        return R.layout.frag_account_safe;
    }

}

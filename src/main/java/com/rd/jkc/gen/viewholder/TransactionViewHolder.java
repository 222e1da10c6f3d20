/*
 * Collects the views of the transaction_password layout into public fields, each tied to a view id
 * by ViewInject, and getRId returns that layout. The fields fall into the shared action-bar group,
 * the shared include_* bar group, forget_password and invest_btn. Beyond these references the
 * class has no state or methods.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 修改交易密码
 * 
 */
@SuppressWarnings("unused")
public class TransactionViewHolder extends AbstractViewHolder {

    /**
     * 默认
     */
    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;
    /**
     * These action-bar ids and types are the same as in the other screen holders here, so edits to
     * them apply across those classes.
     */
    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;
    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;
    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;

    /**
     * 默认
     */
    @ViewInject(rid = R.id.include_rl_bar)
    public RelativeLayout include_rl_bar;
    /**
     * The nine include_* ids match the groups in the product detail, real-name, recharge password
     * and sold-out holders.
     */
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
     * 忘记密码
     */
    @ViewInject(rid = R.id.forget_password)
    public TextView forget_password;


    /**
     * 默认
     */
    @ViewInject(rid = R.id.invest_btn)
    public TextView invest_btn;

    /**
     * Not final, so a subclass could return another layout that defines the same ids.
     */
    @Override
    public int getRId() {
        return R.layout.transaction_password;
    }

}

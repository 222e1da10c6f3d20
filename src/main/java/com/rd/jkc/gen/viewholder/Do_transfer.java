/*
 * Binds the views of the R.layout.do_transfer layout to public fields. getRId returns that layout
 * resource, and each field carries @ViewInject with the R.id of one view in it. No field is given
 * a value here, so each stays null until something assigns it. A field's declared type fixes which
 * widget class it can hold, so if a view's class changes in the layout, the field type has to
 * change with it.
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

public class Do_transfer extends AbstractViewHolder {
    @Override
    public final int getRId() {
        // The method is final, so a subclass cannot point this holder at another layout. The
        // returned constant is an id from the generated R class.
        return R.layout.do_transfer;
    }

    /**
     * This field and the twelve actionbar_ and include_ fields after it appear with the same ids
     * and types in every holder of this package. A change to one of those shared ids therefore
     * reaches all of them.
     */
    @ViewInject(rid = R.id.actionbar_ll_left)
    public  LinearLayout actionbar_ll_left;

    @ViewInject(rid = R.id.actionbar_tv_right)
    public  TextView actionbar_tv_right;

    @ViewInject(rid = R.id.actionbar_tv_title)
    public  TextView actionbar_tv_title;

    @ViewInject(rid = R.id.actionbar_ll_right)
    public  LinearLayout actionbar_ll_right;

    @ViewInject(rid = R.id.include_tv_tab1)
    public  TextView include_tv_tab1;

    @ViewInject(rid = R.id.include_rl_bar)
    public  RelativeLayout include_rl_bar;

    @ViewInject(rid = R.id.include_tv_tab2)
    public  TextView include_tv_tab2;
    @ViewInject(rid = R.id.include_iv_left)
    public  ImageView include_iv_left;
    @ViewInject(rid = R.id.include_iv_right)
    public  ImageView include_iv_right;
    @ViewInject(rid = R.id.include_ll_record)
    public  LinearLayout include_ll_record;
    @ViewInject(rid = R.id.include_tv_cancel)
    public  TextView include_tv_cancel;
    @ViewInject(rid = R.id.include_iv_btn)
    public  ImageView include_iv_btn;

    /**
     * include上面的linearlayout布局；
     */
    @ViewInject(rid = R.id.include_ll_top)
    public  LinearLayout include_ll_top;

    @ViewInject(rid = R.id.transfer_amount_et)
    public EditText transfer_amount_et;//转让金额

    @ViewInject(rid = R.id.transfer_discount_et)
    public EditText transfer_discount_et;//转让折扣

    @ViewInject(rid = R.id.transfer_protocol)
    public TextView transfer_protocol;//转让协议


    /**
     * This is the only control in these holders typed as Button; the others that are clicked are
     * declared as TextView or ImageView.
     */
    @ViewInject(rid = R.id.commit_to_transfer_btn)
    public Button commit_to_transfer_btn;


    @ViewInject(rid = R.id.debt_old_price_tv)
    public TextView debt_old_price_tv;//本金


    /**
     * debt_price is a separate TextView from debt_old_price_tv above and is bound to its own id.
     */
    @ViewInject(rid = R.id.debt_price)
    public  TextView debt_price;
    @ViewInject(rid = R.id.debt_name_et)
    public  EditText debt_name_et;//名称
    /**
     * The plus and minus controls each get two fields, an ImageView and a RelativeLayout, bound to
     * separate ids. Either one can be used on its own.
     */
    @ViewInject(rid = R.id.plus_iv)
    public  ImageView plus_iv;
    @ViewInject(rid = R.id.plus_layout)
    public  RelativeLayout plus_layout;
    @ViewInject(rid = R.id.minus_iv)
    public  ImageView minus_iv;
    @ViewInject(rid = R.id.minus_layout)
    public  RelativeLayout minus_layout;
}

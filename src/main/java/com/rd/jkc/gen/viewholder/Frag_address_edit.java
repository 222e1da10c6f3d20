/*
 * Declares public view references for the frag_address_edit layout, and @ViewInject ties each
 * reference to a view id. getRId names that layout. Name and phone each have a label TextView, an
 * EditText and a RelativeLayout row. The area has two TextViews and a row but no EditText, and the
 * address detail has only an EditText. No field is assigned here, so each stays null until
 * something outside the class sets it.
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

public class Frag_address_edit extends AbstractViewHolder{

    @ViewInject(rid = R.id.include_tv_cancel)
    public TextView include_tv_cancel;

    @ViewInject(rid = R.id.include_ll_top)
    public LinearLayout include_ll_top;

    @ViewInject(rid = R.id.include_tv_tab1)
    public TextView include_tv_tab1;

    @ViewInject(rid = R.id.include_tv_tab2)
    public TextView include_tv_tab2;

    @ViewInject(rid = R.id.include_rl_bar)
    public RelativeLayout include_rl_bar;

    @ViewInject(rid = R.id.include_iv_left)
    public ImageView include_iv_left;

    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;

    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;

    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;

    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;

    @ViewInject(rid = R.id.include_iv_right)
    public ImageView include_iv_right;

    @ViewInject(rid = R.id.include_iv_btn)
    public ImageView include_iv_btn;//菜单

    @ViewInject(rid = R.id.tv_address_edit_name)
    public TextView tv_address_edit_name;

    @ViewInject(rid = R.id.et_address_edit_name)
    public EditText et_address_edit_name;

    @ViewInject(rid = R.id.tv_address_edit_phone)
    public TextView tv_address_edit_phone;

    @ViewInject(rid = R.id.et_address_edit_phone)
    public EditText et_address_edit_phone;

    @ViewInject(rid = R.id.tv_address_edit_area)
    public TextView tv_address_edit_area;

    /**
     * The area is the only entry without an EditText, so code that reads the area's text goes
     * through this TextView or tv_address_edit_area.
     */
    @ViewInject(rid = R.id.tv_address_edit_area_select)
    public TextView tv_address_edit_area_select;

    @ViewInject(rid = R.id.et_address_edit_address_detail)
    public EditText et_address_edit_address_detail;

    @ViewInject(rid=R.id.include_ll_record)
    public LinearLayout include_ll_record;

    @ViewInject(rid=R.id.rl_address_edit_name)
    public RelativeLayout rl_address_edit_name;

    @ViewInject(rid=R.id.rl_address_edit_phone)
    public RelativeLayout rl_address_edit_phone;

    @ViewInject(rid=R.id.rl_address_edit_area)
    public RelativeLayout rl_address_edit_area;

    /**
     * Not final, so a subclass may return another layout for the same fields.
     */
    @Override
    public int getRId() {
        return R.layout.frag_address_edit;
    }
}

/*
 * Holder for one row of the red-packet list: thirteen fields tagged with ids from the
 * item_redpacket layout, plus getRId naming that layout. It sets no text, check state or
 * visibility, so all of that is left to the code that fills the row.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 我的红包Item
 */
public class Item_redpacket extends AbstractViewHolder {

	
    @ViewInject(rid = R.id.ll_rl_tv_time)
    public TextView ll_rl_tv_time;

    @ViewInject(rid = R.id.one_money)
    public TextView one_money;

    @ViewInject(rid = R.id.redpacket_all)
    public RelativeLayout redpacket_all;

    /**
     * Only the view reference lives here; no listener is attached and no checked state is kept, so
     * the caller must set the check state again each time a row is bound.
     */
    @ViewInject(rid = R.id.redpacket_ck_select)
    public CheckBox redpacket_ck_select;
    
    /**
     * The amount and title views come in plain, _two and _three variants. Which variant is filled
     * or shown is not decided in this class.
     */
    @ViewInject(rid = R.id.redpacket_tv_amount)
    public TextView redpacket_tv_amount;

    @ViewInject(rid = R.id.redpacket_tv_amount_three)
    public TextView redpacket_tv_amount_three;

    @ViewInject(rid = R.id.redpacket_tv_amount_two)
    public TextView redpacket_tv_amount_two;

    @ViewInject(rid = R.id.redpacket_tv_time)
    public TextView redpacket_tv_time;

    @ViewInject(rid = R.id.redpacket_tv_title)
    public TextView redpacket_tv_title;

    @ViewInject(rid = R.id.redpacket_tv_title_three)
    public TextView redpacket_tv_title_three;

    @ViewInject(rid = R.id.redpacket_tv_title_two)
    public TextView redpacket_tv_title_two;

    @ViewInject(rid = R.id.three_money)
    public TextView three_money;

    @ViewInject(rid = R.id.tow_money)
    public TextView tow_money;
    
    
	/**
	 * Final, so a subclass cannot pair these ids with a different layout.
	 */
	@Override
	public final int getRId() {

		return R.layout.item_redpacket;
	}

}

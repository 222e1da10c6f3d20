/*
 * Exposes the widgets of the bondetail_invest_layout screen: the shared top bar, an amount
 * EditText with its keypad keys, rows for balance, rate coupons, red packets, trial funds and bond
 * discount, and the commit Button. Every field pairs with a view id through @ViewInject, and
 * getRId supplies the layout, so all these ids must exist in that one XML file. The field set
 * matches Do_invest_layout, which adds its password inputs, so code written against one holder's
 * keypad and coupon fields carries over to the other.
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

/** 数字键盘 */
public class BonDetail_invest_layout extends AbstractViewHolder {
	
	/**
	 * Declared here apart from experience_label, experience_arrow and the experience_amount fields
	 * further down; Do_invest_layout lists the same id next to them.
	 */
	@ViewInject(rid = R.id.experience_item)
	public LinearLayout experience_item;
	
	@ViewInject(rid = R.id.rl_ll_tv_finish)//完成
	public TextView rl_ll_tv_finish;

	@ViewInject(rid = R.id.rl_dimss)
	public RelativeLayout rl_dimss;
	
	/**
	 * The include_* and actionbar_* fields repeat, with the same ids and types, in several other
	 * holders, so the layouts share those ids; renaming one of them in XML means updating every
	 * holder that names it.
	 */
	@ViewInject(rid = R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;
	
	@ViewInject(rid = R.id.include_ll_top)
	public LinearLayout include_ll_top;
	
	@ViewInject(rid = R.id.include_ll_record)
	public LinearLayout include_ll_record;
	
	@ViewInject(rid = R.id.include_iv_left)
	public ImageView include_iv_left;
	
	@ViewInject(rid = R.id.include_tv_cancel)
	public TextView include_tv_cancel;
	
	@ViewInject(rid = R.id.include_tv_tab1)
	public TextView include_tv_tab1;
	
	@ViewInject(rid = R.id.include_tv_tab2)
	public TextView include_tv_tab2;
	
	@ViewInject(rid = R.id.include_iv_right)
    public ImageView include_iv_right;
	
	@ViewInject(rid = R.id.include_iv_btn)
    public ImageView include_iv_btn;
	
    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;
    
    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;
    
    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;
    
    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;
    
    @ViewInject(rid = R.id.buy_rl)
    public RelativeLayout buy_rl;
    
    /** 输入框 */
    @ViewInject(rid = R.id.input_amount_edit)
    public EditText input_amount_edit;

    @ViewInject(rid = R.id.earning_money)
    public TextView earning_money;//利息

    /**
     * The ten digit keys and the point key are plain TextViews rather than Buttons, and this class
     * sets no listeners on them, so key input only happens through handlers attached by the code
     * that uses the holder.
     */
    @ViewInject(rid = R.id.btn_price_1)
    public TextView btn_price_1;

    @ViewInject(rid = R.id.btn_price_2)
    public TextView btn_price_2;

    @ViewInject(rid = R.id.btn_price_3)
    public TextView btn_price_3;

    @ViewInject(rid = R.id.btn_price_4)
    public TextView btn_price_4;

    @ViewInject(rid = R.id.btn_price_5)
    public TextView btn_price_5;

    @ViewInject(rid = R.id.btn_price_6)
    public TextView btn_price_6;

    @ViewInject(rid = R.id.btn_price_7)
    public TextView btn_price_7;

    @ViewInject(rid = R.id.btn_price_8)
    public TextView btn_price_8;

    @ViewInject(rid = R.id.btn_price_9)
    public TextView btn_price_9;

    @ViewInject(rid = R.id.btn_price_0)
    public TextView btn_price_0;

    @ViewInject(rid = R.id.btn_price_point)
    public TextView btn_price_point;

    /**
     * Unlike every other key this one is a LinearLayout, so a handler that casts each key to
     * TextView to read its text fails on it.
     */
    @ViewInject(rid = R.id.btn_price_del)
    public LinearLayout btn_price_del;

    /** 可用余额block */
    @ViewInject(rid = R.id.use_balance_item)
    public RelativeLayout use_balance_item;

    // 借款储标的起投金额剩余
    @ViewInject(rid = R.id.invest_min)
    public TextView invest_min;

    @ViewInject(rid = R.id.available_balance)
    public TextView available_balance;

    @ViewInject(rid = R.id.pay_actual)
    public TextView pay_actual;

    /** 加息券 */
    @ViewInject(rid = R.id.up_rate_item)
    public LinearLayout up_rate_item;

    /**
     * The rate-coupon and red-packet groups have the same five parts: an outer item, a label, an
     * amount container, the amount text and an arrow image, so code for one group can follow the
     * same steps for the other.
     */
    @ViewInject(rid = R.id.up_rate_label)
    public TextView up_rate_label;

    @ViewInject(rid = R.id.up_rate_amount_item)
    public LinearLayout up_rate_amount_item;

    @ViewInject(rid = R.id.up_rate_amount_tv)
    public TextView up_rate_amount_tv;

    @ViewInject(rid = R.id.up_rate_arrow)
    public ImageView up_rate_arrow;

    /** 红包 */
    @ViewInject(rid = R.id.red_packet_item)
    public LinearLayout red_packet_item;

    @ViewInject(rid = R.id.red_packet_label)
    public TextView red_packet_label;

    @ViewInject(rid = R.id.red_packet_amount_item)
    public LinearLayout red_packet_amount_item;

    @ViewInject(rid = R.id.red_packet_amount_tv)
    public TextView red_packet_amount_tv;

    @ViewInject(rid = R.id.red_packet_arrow)
    public ImageView red_packet_arrow;
    /** 体验金 */
    @ViewInject(rid = R.id.experience_label)
    public TextView experience_label;

    @ViewInject(rid = R.id.experience_arrow)
    public ImageView experience_arrow;

    /**
     * The only Button in the holder; all keypad keys above are TextViews or a layout.
     */
    @ViewInject(rid = R.id.pay_commit_btn)
    public Button pay_commit_btn;

    /** 可用余额文字 */
    @ViewInject(rid = R.id.invest_remain)
    public TextView invest_remain;
    /** 体验金 */
    @ViewInject(rid = R.id.experience_amount_item)
    public LinearLayout experience_amount_item;

    @ViewInject(rid = R.id.experience_amount_tv)
    public TextView experience_amount_tv;
    
    /**
     * Pairs with bond_discount_item below, a LinearLayout, the same way the coupon amount texts
     * pair with their item containers.
     */
    @ViewInject(rid = R.id.bond_discount_money)
    public TextView bond_discount_money;
    
    @ViewInject(rid = R.id.bond_discount_item)
    public LinearLayout bond_discount_item;

	/**
	 * Not final, so a subclass may return a different layout while keeping these fields, as long
	 * as that layout declares the same ids.
	 */
	@Override
	public int getRId() {
		return R.layout.bondetail_invest_layout;
	}
}

/*
 * Binds views of R.layout.frag_recharge: the shared action bar and include blocks, and text views
 * for use money, bank name, norm money and unit. It also binds a bank image and row, an amount
 * EditText with its clear image, two Buttons and a WebView. Every field is public, tagged with one
 * view id by @ViewInject, and null until code outside this class assigns it. getRId is final and
 * names the layout for the AbstractViewHolder base.
 */
package com.rd.jkc.gen.viewholder;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_recharge extends AbstractViewHolder {
	@Override
	public final int getRId() {
		return R.layout.frag_recharge;
	}

	/** head---------- */
	@ViewInject(rid = R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;
	@ViewInject(rid = R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;
	@ViewInject(rid = R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;
	@ViewInject(rid = R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;

	/** first---------- */
	@ViewInject(rid = R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;
	@ViewInject(rid = R.id.include_tv_cancel)
	public TextView include_tv_cancel;
	@ViewInject(rid = R.id.include_iv_right)
	public ImageView include_iv_right;
	@ViewInject(rid = R.id.include_iv_left)
	public ImageView include_iv_left;
	@ViewInject(rid = R.id.include_ll_top)
	public LinearLayout include_ll_top;
	@ViewInject(rid = R.id.include_tv_tab1)
	public TextView include_tv_tab1;
	@ViewInject(rid = R.id.include_tv_tab2)
	public TextView include_tv_tab2;
	/** bar---------- */
	@ViewInject(rid = R.id.include_iv_btn)
	public ImageView include_iv_btn;
	@ViewInject(rid = R.id.include_ll_record)
	public LinearLayout include_ll_record;

	@ViewInject(rid = R.id.recharge_tv_use_money)
	public TextView recharge_tv_use_money;
	@ViewInject(rid = R.id.recharge_iv_bank)
	public ImageView recharge_iv_bank;

	@ViewInject(rid = R.id.rl_bank_name)
	public RelativeLayout rl_bank_name;
	@ViewInject(rid = R.id.recharge_tv_bank_name)
	public TextView recharge_tv_bank_name;

	/**
	 * The amount arrives as raw text in this EditText; the holder parses and checks nothing, so
	 * any number handling lives in the code that reads it.
	 */
	@ViewInject(rid = R.id.recharge_et_money)
	public EditText recharge_et_money;
	@ViewInject(rid = R.id.recharge_iv_clear_money)
	public ImageView recharge_iv_clear_money;
	@ViewInject(rid = R.id.tv_norm_money)
	public TextView tv_norm_money;

	@ViewInject(rid = R.id.recharge_btn_recharge)
	public Button recharge_btn_recharge;
	@ViewInject(rid = R.id.add_bank_recharge)
	public Button add_bank_recharge;

	/**
	 * An android.webkit.WebView, unlike the VerticalWebView in Frag_product_two_list; the holder
	 * loads no page into it.
	 */
	@ViewInject(rid = R.id.web_bank)
	public WebView web_bank;
	
	@ViewInject(rid = R.id.recharge_tv_unit)
	public TextView recharge_tv_unit;
}

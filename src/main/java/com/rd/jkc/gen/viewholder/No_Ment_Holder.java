/*
 * Holder for a header-plus-WebView screen inflated from no_ment. It declares the same sixteen
 * fields as New_person_point: the shared action bar, the include_* header, about_iv and
 * webview_load. Only the layout id differs, so any change to those ids has to be made in both
 * layouts.
 */
package com.rd.jkc.gen.viewholder;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class No_Ment_Holder extends AbstractViewHolder {

	@ViewInject(rid = R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;

	@ViewInject(rid = R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;

	@ViewInject(rid = R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;

	@ViewInject(rid = R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;

	/**
	 * Image outside the shared header block, as in New_person_point.
	 */
	@ViewInject(rid = R.id.about_iv)
	public ImageView about_iv;

	@ViewInject(rid = R.id.include_iv_btn)
	public ImageView include_iv_btn;

	@ViewInject(rid = R.id.include_iv_left)
	public ImageView include_iv_left;
	@ViewInject(rid = R.id.include_iv_right)
	public ImageView include_iv_right;

	@ViewInject(rid = R.id.include_ll_record)
	public LinearLayout include_ll_record;

	@ViewInject(rid = R.id.include_ll_top)
	public LinearLayout include_ll_top;

	@ViewInject(rid = R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;
	@ViewInject(rid = R.id.include_tv_cancel)
	public TextView include_tv_cancel;

	@ViewInject(rid = R.id.include_tv_tab1)
	public TextView include_tv_tab1;

	@ViewInject(rid = R.id.include_tv_tab2)
	public TextView include_tv_tab2;
	/**
	 * The WebView is not configured or loaded in this class.
	 */
	@ViewInject(rid = R.id.webview_load)
	public WebView webview_load;

	/**
	 * Final; it returns no_ment, which is the only difference from New_person_point.
	 */
	@Override
	public final int getRId() {
		return R.layout.no_ment;
	}


}

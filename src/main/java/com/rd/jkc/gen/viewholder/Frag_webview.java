/*
 * Describes the layout R.layout.frag_webview as public fields for a header bar, a tab row and one
 * WebView, each tied to its view id by ViewInject and null until assigned. getRId names the layout
 * that the ids are read from.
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

public class Frag_webview extends AbstractViewHolder {

	@ViewInject(rid = R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;
	@ViewInject(rid = R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;
	@ViewInject(rid = R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;
	@ViewInject(rid = R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;
	/**
	 * The WebView that shows the page content; the other fields here are header and tab controls.
	 */
	@ViewInject(rid = R.id.web_view)
	public WebView web_view;
	

	/**
	 * The cancel text comes after the web view here, but field order has no effect on which view
	 * each field gets, because each is matched by its own id.
	 */
	@ViewInject(rid = R.id.include_tv_cancel)
	public TextView include_tv_cancel;
	@ViewInject(rid = R.id.include_ll_top)
	public LinearLayout include_ll_top;
	@ViewInject(rid = R.id.include_iv_btn)
	public ImageView include_iv_btn;
	@ViewInject(rid = R.id.include_ll_record)
	public LinearLayout include_ll_record;
	@ViewInject(rid = R.id.include_tv_tab1)
	public TextView include_tv_tab1;
	@ViewInject(rid = R.id.include_tv_tab2)
	public TextView include_tv_tab2;
	@ViewInject(rid = R.id.include_iv_left)
	public ImageView include_iv_left;
	@ViewInject(rid = R.id.include_iv_right)
	public ImageView include_iv_right;
	@ViewInject(rid = R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;

	/**
	 * Final, so subclasses cannot change the layout.
	 */
	@Override
	public final int getRId() {
		return R.layout.frag_webview;
	}

}

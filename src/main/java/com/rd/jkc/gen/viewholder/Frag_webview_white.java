/*
 * Describes the layout R.layout.frag_webview_white with the same fields, names and types as
 * Frag_webview, so code written against one holder's fields fits the other. Only the layout
 * returned by getRId is different. Each field is tied to its view id by ViewInject and is null
 * until it is assigned.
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

public class Frag_webview_white extends AbstractViewHolder {

	@ViewInject(rid = R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;
	@ViewInject(rid = R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;
	@ViewInject(rid = R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;
	@ViewInject(rid = R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;
	/**
	 * The page-showing WebView, at the same id as in the other web view holder, so one loading
	 * routine can serve both.
	 */
	@ViewInject(rid = R.id.web_view)
	public WebView web_view;
	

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
	 * Final; this layout is the one thing that sets this holder apart from Frag_webview.
	 */
	@Override
	public final int getRId() {
		return R.layout.frag_webview_white;
	}

}

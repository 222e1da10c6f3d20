/*
 * Binds the title bar and WebView of frag_webview. getRId returns that shared layout rather than
 * one named after this class, so a change to frag_webview reaches every holder that returns it.
 */
package com.rd.jkc.gen.viewholder;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 帮助网页: the title bar and one WebView; frag_webview holds exactly these.
 */
public class Frag_help_webview extends AbstractViewHolder {

	@ViewInject(rid = R.id.include_iv_left)
	public ImageView include_iv_left;
	@ViewInject(rid = R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;
	@ViewInject(rid = R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;
	@ViewInject(rid = R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;
	@ViewInject(rid = R.id.include_iv_right)
	public ImageView include_iv_right;

	/**
	 * web_view is the only view bound besides the title bar, and this holder puts no content into
	 * it.
	 */
	@ViewInject(rid = R.id.web_view)
	public WebView web_view;

	@Override
	public final int getRId() {
		return R.layout.frag_webview;
	}

}

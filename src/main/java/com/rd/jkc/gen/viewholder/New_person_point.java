/*
 * Holder for the new-user guide screen, inflated from new_person_point. It declares the shared
 * action-bar and include_* header views, an about image and a WebView named webview_load. Loading
 * content into the WebView and handling the header clicks are left to the caller.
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

/**
 * 新手指引
 */
public class New_person_point extends AbstractViewHolder {

	/**
	 * The actionbar_* and include_* ids repeat the header used by other holders in this package.
	 */
	@ViewInject(rid = R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;

	@ViewInject(rid = R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;

	@ViewInject(rid = R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;

	@ViewInject(rid = R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;

	/**
	 * about_iv is an extra image that is not part of the shared header block.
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
	 * The WebView is only referenced here; nothing in this class sets a URL or configures
	 * settings.
	 */
	@ViewInject(rid = R.id.webview_load)
	public WebView webview_load;

	/**
	 * Final; its field set matches No_Ment_Holder, and only the returned layout differs.
	 */
	@Override
	public final int getRId() {
		return R.layout.new_person_point;
	}


}

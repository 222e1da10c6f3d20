/*
 * Gives typed access to the views of frag_notice_content: getRId names the layout, and each
 * field's ViewInject annotation gives its view id. After the shared header set come two TextViews,
 * for a title and an add time, and a WebView. The holder only stores these references.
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

public class Frag_notice_content extends AbstractViewHolder
{
	/**
	 * getRId is not final here, so a subclass can override it. All fields would keep their
	 * annotated ids.
	 */
	@Override
	public int getRId()
	{
	return R.layout.frag_notice_content;
	}
	
	@ViewInject(rid=R.id.include_ll_top)
	public LinearLayout include_ll_top;
	@ViewInject(rid=R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;
	@ViewInject(rid=R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;
	@ViewInject(rid=R.id.include_iv_left)
	public ImageView include_iv_left;
	@ViewInject(rid=R.id.include_iv_right)
	public ImageView include_iv_right;
	@ViewInject(rid=R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;
	@ViewInject(rid=R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;
	@ViewInject(rid=R.id.include_tv_tab1)
	public TextView include_tv_tab1;
	@ViewInject(rid=R.id.include_tv_tab2)
	public TextView include_tv_tab2;
	@ViewInject(rid=R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;
	@ViewInject(rid=R.id.include_tv_cancel)
	public TextView include_tv_cancel;
	@ViewInject(rid=R.id.include_iv_btn)
	public ImageView include_iv_btn;
	@ViewInject(rid=R.id.include_ll_record)
	public LinearLayout include_ll_record;
										
	/**
	 * The title and time TextViews are separate from noticecontent_web, so content loaded into the
	 * WebView does not fill them.
	 */
	@ViewInject(rid=R.id.noticecontent_tv_title)
	public TextView noticecontent_tv_title;
	@ViewInject(rid=R.id.noticecontent_tv_addtime)
	public TextView noticecontent_tv_addtime;
	@ViewInject(rid=R.id.noticecontent_web)
	public WebView noticecontent_web;
					}

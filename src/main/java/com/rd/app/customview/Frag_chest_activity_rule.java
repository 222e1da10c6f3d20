/*
 * Describes the chest activity rule screen for the view holder framework. Each public field is
 * tagged with the id of its view, covering the action bar title, the right-side text and icons,
 * and the WebView. getRId names the frag_chest_activity_rule layout that holds them.
 */
package com.rd.app.customview;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * View holder of frag_chest_activity_rule
 *
 */
public class Frag_chest_activity_rule extends AbstractViewHolder {
    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;
    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;
    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;
    @ViewInject(rid = R.id.include_iv_left)
    public ImageView include_iv_left;
    @ViewInject(rid = R.id.include_iv_right)
    public ImageView include_iv_right;

    @ViewInject(rid = R.id.wv_chest_activity_rule)
    public WebView wv_chest_activity_rule;

	@Override
	public int getRId() {
		return R.layout.frag_chest_activity_rule;
	}

}

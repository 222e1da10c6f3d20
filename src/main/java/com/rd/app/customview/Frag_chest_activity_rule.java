package com.rd.app.customview;

import android.webkit.WebView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * View holder of frag_chest_activity_rule
 *
 */
public class Frag_chest_activity_rule extends AbstractViewHolder {

    /**
     * Filled by view id from the layout returned by getRId.
     */
    @ViewInject(rid = R.id.wv_chest_activity_rule)
    public WebView wv_chest_activity_rule;

	@Override
	public int getRId() {
		return R.layout.frag_chest_activity_rule;
	}

}

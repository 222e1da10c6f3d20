/*
 * Binds the act_lockchange layout to public fields: an action bar, two hint TextViews and a
 * LockPatternView. getRId is final and returns that layout. Its action bar ids, actionbar_btn_left
 * and actionbar_tv_name, differ from the actionbar_ll_left and actionbar_tv_title ids used by
 * other holders.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.app.lock.LockPatternView;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Act_lockchange extends AbstractViewHolder {

	@Override
	public final int getRId() {
		return R.layout.act_lockchange;
	}


    @ViewInject(rid=R.id.action_bar)
	public RelativeLayout action_bar;

    @ViewInject(rid=R.id.actionbar_btn_left)
	public ImageView actionbar_btn_left;

    @ViewInject(rid=R.id.actionbar_tv_name)
	public TextView actionbar_tv_name;

    @ViewInject(rid=R.id.actionbar_iv_right)
	public ImageView actionbar_iv_right;

    @ViewInject(rid=R.id.lock_change_hint)
	public TextView lock_change_hint;

    /**
     * Typed as LockPatternView, so the view behind lock_change_pattern has to be that class.
     */
    @ViewInject(rid=R.id.lock_change_pattern)
	public LockPatternView lock_change_pattern;

    @ViewInject(rid=R.id.lock_forget_hint)
	public TextView lock_forget_hint;

}

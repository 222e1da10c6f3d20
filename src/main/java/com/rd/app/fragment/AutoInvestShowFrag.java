/*
 * Shows the auto-bid settings page; its only action is the header's update button, which opens
 * AutoInvestUpdateAct.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.view.View;

import com.rd.app.activity.AutoInvestUpdateAct;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_auto_invest_show;

/**
 * 自动投标显示类
 */
public class AutoInvestShowFrag extends BasicFragment<Frag_auto_invest_show> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		viewHolder.actionbar_tv_title.setText(R.string.auto_invest_title);
		bindEvent();
	}

	/** 点击事件 */
	private void bindEvent() {
		// The header's right label is the update text, and tapping it pushes the edit activity.
		setHeader(true, getString(R.string.auto_invest_title), getString(R.string.auto_invest_tv_update),new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				ActivityUtils.push(getActivity(), AutoInvestUpdateAct.class);
			}
		});
	}

}

/*
 * Entry page for auto-bidding: it sets the title, then the right status icon opens
 * AutoInvestUpdateAct and the parameter row opens AutoInvestShowAct.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.view.View;

import com.rd.app.activity.AutoInvestShowAct;
import com.rd.app.activity.AutoInvestUpdateAct;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_auto_invest;

/**
 * 自动投标类
 */
public class AutoInvestFrag extends BasicFragment<Frag_auto_invest> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		viewHolder.actionbar_tv_title.setText(R.string.auto_invest_title);
		// The header gets an empty right label and a null listener, so its right button has no
		// action of its own.
		setHeader(true, getString(R.string.auto_invest_title), "",null);
		bindEvent();
	}

	/** 点击事件 */
	private void bindEvent() {
		viewHolder.iv_status_right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				ActivityUtils.push(getActivity(), AutoInvestUpdateAct.class);
			}
		});
		viewHolder.auto_invest_ll_param.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				ActivityUtils.push(getActivity(), AutoInvestShowAct.class);
			}
		});
	}

}

package com.rd.app.fragment;

import android.os.Bundle;

import com.rd.app.bean.r.RAccountBean;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.net.QuickRequest;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.AppUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_assets_balance;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账户余额 (资金信息): the user's money in a ring (investing, due in, usable, frozen) with each
 * figure, the cumulative recharge and withdrawal, and the day the user joined with the days since.
 * The account bean the account tab passes as "bean" shows at once; each return asks again.
 */
public class AccountBalanceFrag extends BasicFragment<Frag_assets_balance> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, getString(R.string.act_balance), null);
		RAccountBean bean = (RAccountBean) getActivity().getIntent().getSerializableExtra("bean");
		if (bean != null) {
			setView(bean);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		NetUtils.send(AppUtils.API_ACCOUNT, new STokenBean(), RAccountBean.class, new QuickRequest<RAccountBean>(getActivity()) {
			@Override
			protected void onDataBean(RAccountBean bean) {
				setView(bean);
			}
		});
		NetUtils.send(AppUtils.API_APP_RECHARGE, new STokenBean(), new EasyRequset(getActivity()) {
			@Override
			protected void onData(JSONObject data) throws JSONException {
				getViewHolder().tv_assets_balance_cumulative_recharge.setText(data.optString("rechargeMoney"));
				getViewHolder().tv_assets_balance_cumulative_withdraw.setText(data.optString("cashMoney"));
			}
		});
		NetUtils.send(AppUtils.API_APP_COME_FATE, new STokenBean(), new EasyRequset(getActivity()) {
			@Override
			protected void onData(JSONObject data) throws JSONException {
				// addTime in milliseconds; the days since, one digit a box from the thousands down.
				getViewHolder().tv_assets_balance_add_time.setText(AppTools.timestampTotime(data.optLong("addTime"), "yyyy-MM-dd"));
				int days = data.optInt("joinDays");
				getViewHolder().tv_day_millenary.setText(String.valueOf(days / 1000 % 10));
				getViewHolder().tv_day_very.setText(String.valueOf(days / 100 % 10));
				getViewHolder().tv_day_ten.setText(String.valueOf(days / 10 % 10));
				getViewHolder().tv_day.setText(String.valueOf(days % 10));
			}
		});
	}

	private void setView(RAccountBean bean) {
		double investing = value(bean.getInvesting_amount());
		double dueIn = value(bean.getCollection());
		double usable = value(bean.getUse_money());
		double frozen = value(bean.getNo_use_money());
		getViewHolder().abdcv_assets_balance.setBalances(investing, dueIn, usable, frozen);
		getViewHolder().tv_assets_balance_investing.setText(AppTools.scienceTurnNum(investing));
		getViewHolder().tv_assets_balance_due_in.setText(AppTools.scienceTurnNum(dueIn));
		getViewHolder().tv_assets_balance.setText(AppTools.scienceTurnNum(value(bean.getTotal())));
		getViewHolder().tv_assets_balance_usable.setText(AppTools.scienceTurnNum(usable));
		getViewHolder().tv_assets_balance_frozen.setText(AppTools.scienceTurnNum(frozen));
	}

	/** An amount the answer leaves out counts as 0. */
	private static double value(Double amount) {
		return amount == null ? 0 : amount;
	}
}

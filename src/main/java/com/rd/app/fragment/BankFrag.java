/*
 * Lists the user's bound bank cards and lets the user unbind one. Each onResume fetches
 * account/banklist.html, replaces bankList with a new list and builds a new BankCardAdapter over
 * it. Tapping a card shows a confirmation with the card's last four digits; confirming posts
 * account/disableBank.html and then reloads the list. The empty-state view opens AddBankAct.
 */
package com.rd.app.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.rd.app.activity.AddBankAct;
import com.rd.app.adapter.BankCardAdapter;
import com.rd.app.bean.BankCardBean;
import com.rd.app.bean.s.SDelBankBean;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_bank;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定银行卡
 */
public class BankFrag extends BasicFragment<Frag_bank> {

	private List<BankCardBean> bankList = new ArrayList<BankCardBean>();
	private BankCardAdapter adapter;
	/**
	 * Set to bank_num from the latest list response.
	 */
	private Integer bankNum=0;
	/**
	 * Kept in a field so the confirm click inside the dialog can dismiss it.
	 */
	private Dialog dialog;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, getString(R.string.bank_card), null);
		bindEvent();
		bindAdapter();
	}

	private void bindEvent() {
		viewHolder.bank_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
				public void onItemClick(AdapterView<?> arg0, View arg1, final int position, long arg3) {
				String hide_bank_no=bankList.get(position).getHide_bank_no();
				// Takes the last four characters of the masked number, for example "1234" for a
				// number ending in 1234; a value shorter than four characters makes substring
				// throw.
				final String bank_no=hide_bank_no.substring(hide_bank_no.length()-4,hide_bank_no.length());
				dialog = dia.getHintDialog(getActivity(), new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// Starts the unbind request for the tapped card before closing the dialog;
						// the list reloads only when that request succeeds.
						delBank(position);
						dialog.dismiss();
					}
				}, getString(R.string.bank_sure_del_card, bank_no), true);
				dialog.show();
			}
		});
		viewHolder.no_bank_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				ActivityUtils.push(getActivity(), AddBankAct.class);// 跳转到绑定银行卡页面
			}
		});
	}

	//绑定适配器
	private void bindAdapter() {
		adapter=new BankCardAdapter(getActivity(),bankList);
		viewHolder.bank_list.setAdapter(adapter);
	}

	/** 获取银行卡信息 */
	private void initBankList() {
		NetUtils.send("account/banklist.html", new STokenBean(), new EasyRequset(getActivity()) {
			@Override
			protected void onData(JSONObject data) throws JSONException {
				Gson gson=new Gson();
				// A new list object is built on each response, so bindAdapter must run afterwards,
				// because the old adapter still holds the previous list.
				bankList=new ArrayList<BankCardBean>();
				JSONArray array=data.getJSONArray("banklist");
				for(int i=0;i<array.length();i++){
					BankCardBean bank=gson.fromJson(array.getString(i),BankCardBean.class);
					bankList.add(bank);
				}
				bankNum=data.getInt("bank_num");
				bindAdapter();
			}
		});
	}

	//解除银行卡绑定
	private void delBank(int position){
		SDelBankBean bean=new SDelBankBean();
		bean.setBankNo(bankList.get(position).getBank_no());
		// Sends the full bank_no of the chosen card, not the masked number shown in the dialog.
		NetUtils.send("account/disableBank.html", bean,new EasyRequset(getActivity(),true,AddBankAct.class) {
			@Override
			protected void onData(JSONObject data) throws JSONException {
				AppTools.toast(getString(R.string.bank_card_can_dis_success));
				initBankList();
			}
		});
	}

	/**
	 * Empties the list the current adapter holds and redraws it; the next onResume fills it again
	 * from the server.
	 */
	public void clearBanklist(){
		bankList.clear();
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Loads the list on first display and again after returning from AddBankAct, so a newly
		// bound card appears.
		initBankList();
	}
}

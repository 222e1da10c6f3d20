/*
 * Lets the user pick experience-money entries from a list passed in through the activity intent,
 * keeping their total under a cap. bindEvent reads the intent extras and marks each entry whose id
 * appears in the comma-separated ids extra as chosen, adding its amount to sum. It then sets up
 * the list adapter and an item-click handler that toggles selection while keeping sum within
 * can_use. When from is 1, the header's finish button returns the chosen ids and sum to the
 * caller. initList can also load entries from invest/experienceList.html and merge them through
 * setData.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.rd.app.adapter.ExperienceAdapter;
import com.rd.app.bean.r.RExperienceBean;
import com.rd.app.bean.s.SRecordBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.framework.log.Log;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_redpacket;
import com.rd.jkc.gen.viewholder.Item_experience;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InvestExperienceFrag extends BasicFragment<Frag_redpacket>
{
	/**
	 * Page used by initList and setData; page 1 replaces the list, and later pages append to it.
	 */
	private int						page	= 1;
	private ExperienceAdapter						adapter;
	private SRecordBean				record;
	private int						from;							// 标示从哪里来
	/**
	 * Running total of the chosen amounts; bindEvent, the click handler and setData keep it in
	 * step with each bean's choose flag.
	 */
	private int						sum		= 0;
	/**
	 * Comma-separated ids preselected by the caller, for example "3,7"; null or empty means
	 * nothing is preselected.
	 */
	private String					selectIds;
	/**
	 * Reused buffer for building the returned id string; it is reset on every finish click.
	 */
	private StringBuilder temp=new StringBuilder();
	private ArrayList<RExperienceBean> redpacketList;
	/**
	 * Upper limit for sum, read from the can_use extra with a default of 0.
	 */
	private int canUseMoney;

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		bindEvent();
	}

	private void bindEvent()
	{
		// 获取从哪来的意图
		this.from = getActivity().getIntent().getIntExtra("from", 0);
		selectIds = getActivity().getIntent().getStringExtra("ids");
		canUseMoney=getActivity().getIntent().getIntExtra("can_use", 0);
		// Later lines iterate and size this list without a null check, so the caller must supply
		// the list extra.
		redpacketList=(ArrayList<RExperienceBean>) getActivity().getIntent().getSerializableExtra("list");
		//绑定选中 bean
		if(selectIds!=null && !selectIds.equals("")){
			// Matching is done on strings: each bean id is converted to a string and compared with
			// the split parts, so "3,7" marks ids 3 and 7 and adds both amounts to sum.
			List<String> idsList=Arrays.asList(selectIds.split(","));
			for(RExperienceBean bean:redpacketList){
				if(idsList.contains(String.valueOf(bean.getId()))){ 
					bean.setChoose(1);
					sum+=bean.getAmount();
				}
			}
		}
			Log.i("redPacket", redpacketList.size()+"");
		
		// 标示来自投资界面,才显示顶部操作按钮
		if (this.from == 1)
		{
			// 修改顶部标题内容
			setHeader(true, getString(R.string.choose_experience), "完成", new View.OnClickListener()
			{
				@Override
				public void onClick(View arg0)
				{
					// 选择完成 点击事件
					temp.setLength(0);
					// Builds the id string from the choose flags; chosen ids 3 and 7 give "3,7,"
					// and the trailing comma is then removed. With nothing chosen, the result is
					// an empty string.
					for(RExperienceBean bean:redpacketList){
						if(bean.getChoose()==1){
							temp.append(bean.getId()).append(",");
						}
					}
					if(temp.length()!=0)	temp.deleteCharAt(temp.length()-1);;
					Intent intent = new Intent();
					intent.putExtra("sum", sum);
					intent.putExtra("ids", temp.toString());
					// Hands sum and ids back to the calling activity through ActivityUtils.pop.
					ActivityUtils.pop(getActivity(), intent);
				}
			});
		}
		// The adapter gets the same list object, so choose-flag changes and setData edits show up
		// after a notify.
		adapter = new ExperienceAdapter(getActivity(), redpacketList, this.from);
     	this.getViewHolder().redpacket_listview.setAdapter(adapter);
     	// Pull gestures are switched off for this list.
     	getViewHolder().redpacket_listview.setMode(PullToRefreshBase.Mode.DISABLED);
    	getViewHolder().redpacket_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// Subtracts one from the clicked position, so position 1 maps to redpacketList
				// index 0.
				RExperienceBean chooseBean=redpacketList.get(arg2-1);
				// The row view's tag is expected to hold its Item_experience holder, which is used
				// to tick or untick the checkbox directly.
				Item_experience viewHolder = (Item_experience) arg1.getTag();
			if(chooseBean.getChoose()==0){
				// Adds first, then checks the cap and undoes if needed. With canUseMoney 100, sum
				// 80 and an amount of 30, sum becomes 110, which exceeds 100, so a toast is shown,
				// sum goes back to 80, and the bean stays unchosen.
				sum+=chooseBean.getAmount();
				if(sum>InvestExperienceFrag.this.canUseMoney){
					AppTools.toast("体验金使用总额不得超过" + InvestExperienceFrag.this.canUseMoney + "元");
					sum-=chooseBean.getAmount();
				}else{
					chooseBean.setChoose(1);
					viewHolder.redpacket_ck_select.setChecked(true); 
				}
			}else{
				chooseBean.setChoose(0);
				sum-=chooseBean.getAmount();
				 viewHolder.redpacket_ck_select.setChecked(false);
			}
			}
		});
	}

	public void initList()
	{
		record = new SRecordBean();
		record.setPage(this.page);
		NetUtils.send("invest/experienceList.html", record, new EasyRequset(getActivity(), viewHolder.redpacket_listview)
		{
			@Override
			protected void onData(JSONObject bean) throws JSONException
			{
				Gson gson = new Gson();
				List<RExperienceBean> redpacketList = new ArrayList<RExperienceBean>();
				JSONArray array = bean.getJSONArray("experience_list");
				for (int i = 0; i < array.length(); i++)
				{
					RExperienceBean pr = gson.fromJson(array.getString(i), RExperienceBean.class);
					redpacketList.add(pr);
				}
				// setData gets the parsed page; an empty page only produces a toast.
				setData(redpacketList);
			}
		});
	}

	private void setData(List<RExperienceBean> list)
	{
		if (list.size() <= 0)
		{
			if (page == 1)
			{
				AppTools.toast(getString(R.string.no_data));
			}
			else
			{
				AppTools.toast(getString(R.string.no_more_data));
			}
		}
		else
		{
			if (page == 1)
			{

				// Page 1 replaces the current entries before the new ones are added.
				redpacketList.clear();
			}
			// Preselected ids found among the new rows are marked and their amounts added to sum,
			// the same way bindEvent does.
			if(selectIds!=null){
				List<String> idsList=Arrays.asList(selectIds.split(","));
				for(RExperienceBean bean:list){
					if(idsList.contains(String.valueOf(bean.getId()))){
						bean.setChoose(1);
						sum+=bean.getAmount();
					}
				}
			}
			redpacketList.addAll(list);
			adapter.notifyDataSetChanged();
		}
	}
	

}

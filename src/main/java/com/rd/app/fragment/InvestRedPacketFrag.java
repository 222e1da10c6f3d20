/*
 * Lets the user pick several red packets from a list handed over in the launching Intent, keeping
 * a running total of the chosen amounts that may not exceed the "redMoney" extra. bindEvent reads
 * the extras and pre-marks packets whose ids appear in the comma-separated "ids" extra. It then
 * wires the adapter and row clicks, which flip each bean's choose flag and adjust sum together.
 * When "from" is 1, the header button joins the chosen ids and returns them with sum to the
 * caller. initList and setData form a second path that loads packets from the server and merges
 * them into the same list.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.rd.app.adapter.RedpacketAdapterTwo;
import com.rd.app.bean.r.RRedpacketBean;
import com.rd.app.bean.s.SRecordBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.MathUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.framework.log.Log;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_redpacket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 投资选择红包
 */
public class InvestRedPacketFrag extends BasicFragment<Frag_redpacket> {


    /**
     * Sent as the request page; it stays 1 here, so setData always replaces the list rather than
     * appending.
     */
    private int page=1;
    private ArrayList<RRedpacketBean> redpacketList;
    private RedpacketAdapterTwo adapter;
    private SRecordBean record;
    private int from;
    /**
     * Running total of chosen amounts; it must move in step with the choose flags because the
     * click handler checks the cap against it and the done button returns it.
     */
    private double sum = 0;
    private StringBuilder ids = new StringBuilder();
    private String selectIds;
    private double redMoney;
    private double inputmoney;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindEvent();
    }

    private void bindEvent(){
        from = getActivity().getIntent().getIntExtra("from", 0);
        selectIds = getActivity().getIntent().getStringExtra("ids");
        // The extra must be a numeric string, since Double.parseDouble throws on null or
        // non-numeric text.
        inputmoney=Double.parseDouble(getActivity().getIntent().getStringExtra("inputmoney"));
        // Upper limit for sum; with the default 0, any positive packet exceeds it and is refused
        // on click.
        redMoney=getActivity().getIntent().getDoubleExtra("redMoney",0.00);

        redpacketList = (ArrayList<RRedpacketBean>) getActivity().getIntent().getSerializableExtra("list");

        // Pre-selection, e.g. "12,30" marks the packets with ids 12 and 30 and adds both amounts
        // to sum.
        if (!selectIds.equals("")) {
            List<String> idList = Arrays.asList(selectIds.split(","));
            for (RRedpacketBean redBean : redpacketList) {
                // Ids are compared as strings because idList holds the split text pieces.
                if (idList.contains(String.valueOf(redBean.getId()))) {
                    redBean.setChoose(1);
                    sum += redBean.getAmount();
                }
            }
        }
        Log.i("redPacket",""+redpacketList.size());
        // The completion button that returns the selection is only installed when the caller
        // passed from == 1.
        if(from==1){
            setHeader(true, getString(R.string.choose_redpacket), "完成", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   for(RRedpacketBean bean : redpacketList){
                       if(bean.getChoose()==1){
                           // Each chosen id is followed by a comma, e.g. "12,30,", and the
                           // trailing comma is trimmed below.
                           ids = ids.append(bean.getId()).append(",");
                       }
                   }
                    // Guards the empty case, where deleteCharAt(-1) would throw.
                    if (ids.length()!= 0) {
                        ids.deleteCharAt(ids.length()-1);
                    }
                    Intent data = new Intent();
                    data.putExtra("sum", sum);
                    data.putExtra("ids", ids.toString());
                    ActivityUtils.pop(getActivity(), data);
                }
            });
        }

        // The adapter shares redpacketList, so flag changes made here show after
        // notifyDataSetChanged.
        adapter=new RedpacketAdapterTwo(getActivity(), redpacketList,from,inputmoney);
        viewHolder.redpacket_listview.setAdapter(adapter);
        // Pulling is disabled because the whole list arrives through the Intent.
        viewHolder.redpacket_listview.setMode(PullToRefreshBase.Mode.DISABLED);

        viewHolder.redpacket_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracting 1 treats the first list row as a header, so data row positions start
                // at 1.
                RRedpacketBean chooseBean=redpacketList.get(position-1);
                if(chooseBean.getChoose()==0){
                    // Adds first, then checks the cap, e.g. redMoney 100, sum 80, packet 30 gives
                    // 110 > 100, so a toast shows, sum returns to 80 and the flag stays 0;
                    // reaching exactly 100 is allowed.
                    sum=sum+chooseBean.getAmount();
                    if(sum>redMoney){
                        String redStr= MathUtils.getNumberString(redMoney);
                        AppTools.toast("红包使用总额不得超过"+redStr+"元");
                        sum=sum-chooseBean.getAmount();
                    }else{
                        chooseBean.setChoose(1);
                        adapter.notifyDataSetChanged();
                    }
                }else{
                    // Deselecting always succeeds and removes the amount from the total.
                    chooseBean.setChoose(0);
                    sum=sum-chooseBean.getAmount();
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }

    public void initList() {
        record = new SRecordBean();
        record.setPage(page);
        // The request helper is given the list view along with the activity.
        NetUtils.send("invest/redEnvelopeList.html", record, new EasyRequset(getActivity(),viewHolder.redpacket_listview) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                Gson gson = new Gson();
                List<RRedpacketBean> redpacketList = new ArrayList<RRedpacketBean>();
                JSONArray array = data.getJSONArray("red_envelope_list");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element is parsed into a bean separately with Gson.
                    RRedpacketBean bean = gson.fromJson(array.getString(i), RRedpacketBean.class);
                    redpacketList.add(bean);
                }
                setData(redpacketList);
            }
        });
    }



    private void setData(List<RRedpacketBean> list) {
        if (list.size() <= 0) {
            if (page == 1) {
                AppTools.toast(getString(R.string.no_data));
            } else {
                AppTools.toast(getString(R.string.no_more_data));
            }
        } else {
            // Page 1 discards existing rows so the server result replaces them.
            if (1 == page) {
                redpacketList.clear();
            }
            // Fetched beans whose id is in selectIds are marked and added to sum before they join
            // the list.
            if(selectIds!=null){
                List<String> idList = Arrays.asList(selectIds.split(","));
                for(RRedpacketBean redBean:list){
                    if(idList.contains(String.valueOf(redBean.getId()))){
                        redBean.setChoose(1);
                        sum += redBean.getAmount();
                    }
                }
            }
            redpacketList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

}

/*
 * Lets the user choose at most one rate-increase coupon from a list handed over in the launching
 * Intent. bindEvent marks the coupon whose id matches the "id" extra, attaches the adapter and
 * makes row clicks toggle a single selection. When "from" is 1, the header button returns the
 * chosen coupon's rate and id to the caller. initList and setData offer a server-loaded path that
 * fills the same list.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.rd.app.adapter.UpRateAdapter;
import com.rd.app.bean.r.RUpRateBean;
import com.rd.app.bean.s.SRecordBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_redpacket;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加息
 */
public class InvestUpRateFrag extends BasicFragment<Frag_redpacket> {
    private int page=1;
    private ArrayList<RUpRateBean> redpacketList;
    private UpRateAdapter adapter;
    private SRecordBean record;
    private int from;
    /**
     * The rate and id fields stay 0 and are returned as 0 when no coupon is chosen.
     */
    private double rate = 0;
    private long id;
    /**
     * 0 means no coupon was preselected.
     */
    private long selectId;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindEvent();
    }

    private void bindEvent(){
        from = getActivity().getIntent().getIntExtra("from", 0);
        selectId = getActivity().getIntent().getLongExtra("id", 0);

        redpacketList = (ArrayList<RUpRateBean>) getActivity().getIntent().getSerializableExtra("list");

        // Every bean with the matching id gets marked, and no other flags are cleared.
        if (selectId!=0) {
           for(RUpRateBean rBean:redpacketList){
               if(selectId==rBean.getId()){
                   rBean.setChoose(1);
               }
           }
        }

        // The completion button is only installed when the caller passed from == 1.
        if(from==1){
            setHeader(true, getString(R.string.choose_uprate), "完成", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Takes the values of the last chosen bean in list order; the click handler
                    // keeps at most one chosen, so normally there is just one.
                    for(RUpRateBean bean : redpacketList){
                        if(bean.getChoose()==1){
                            rate=bean.getUp_apr();
                            id=bean.getId();
                        }
                    }
                    Intent data = new Intent();
                    data.putExtra("rate", rate);
                    data.putExtra("id", id);
                    ActivityUtils.pop(getActivity(), data);
                }
            });
        }

        // The adapter shares redpacketList, so flag changes here appear after
        // notifyDataSetChanged.
        adapter=new UpRateAdapter(getActivity(), redpacketList,from);

        viewHolder.redpacket_listview.setAdapter(adapter);
        viewHolder.redpacket_listview.setMode(PullToRefreshBase.Mode.DISABLED);

        viewHolder.redpacket_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracting 1 treats the first list row as a header, so data rows start at
                // position 1.
                int isChoose=redpacketList.get(position-1).getChoose();
                if(isChoose==0){
                    // Clearing every flag before setting the clicked one keeps the choice single,
                    // e.g. row 2 chosen, then tapping row 3 leaves only row 3 chosen.
                    for(RUpRateBean bean : redpacketList){
                        bean.setChoose(0);
                    }
                    redpacketList.get(position-1).setChoose(1);
                }else{
                    // Tapping the chosen row again leaves nothing chosen.
                    redpacketList.get(position-1).setChoose(0);
                }
                adapter.notifyDataSetChanged();

            }
        });

    }

    public void initList() {

        record = new SRecordBean();
        record.setPage(page);
        // Requests page 1 of the coupon list and hands the parsed beans to setData.
        NetUtils.send("invest/upRateList.html", record, new EasyRequset(getActivity(),viewHolder.redpacket_listview) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                Gson gson = new Gson();
                List<RUpRateBean> redpacketList = new ArrayList<RUpRateBean>();
                JSONArray array = data.getJSONArray("up_rate_list");
                for (int i = 0; i < array.length(); i++) {
                    RUpRateBean bean = gson.fromJson(array.getString(i), RUpRateBean.class);
                    redpacketList.add(bean);
                }
                setData(redpacketList);
            }
        });
    }



    /**
     * An empty result only shows a toast and leaves the current list unchanged; otherwise page 1
     * replaces the rows, and no preselected id is applied to the new beans.
     */
    private void setData(List<RUpRateBean> list) {
        if (list.size() <= 0) {
            if (page == 1) {
                AppTools.toast(getString(R.string.no_data));
            } else {
                AppTools.toast(getString(R.string.no_more_data));
            }
        } else {
            if (1 == page) {
                redpacketList.clear();
            }
            redpacketList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

}

/*
 * Lists the user's red envelopes, fetched page by page from "invest/redEnvelopeList.html". When
 * opened with "from" equal to 1, it also lets the user pick envelopes and return them to the
 * caller. onActivityCreated requests page 1, then bindEvent reads the intent extras, sets the
 * header, the adapter and the pull-to-refresh listeners. Each response goes through setData, which
 * replaces or extends redpacketList, marks entries whose id is in the incoming "ids" extra as
 * chosen and adds their amounts to sum. The "完成" button joins the chosen ids with commas and
 * returns them with sum in a result intent.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.rd.app.adapter.RedpacketAdapter;
import com.rd.app.bean.r.RRedpacketBean;
import com.rd.app.bean.s.SDiscount;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.framework.log.Log;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_redpacket;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RedPacketFrag extends BasicFragment<Frag_redpacket> {

    /**
     * Handed to the adapter when it is built; setData changes this same list in place and then
     * calls notifyDataSetChanged.
     */
    private List<RRedpacketBean> redpacketList = new ArrayList<RRedpacketBean>();
    private RedpacketAdapter adapter;
    /**
     * Page sent with each request; 1 means load from the start, and pull-up adds one.
     */
    private int page = 1;
    private SDiscount record;
    private int from;
    private String selectIds;
    /**
     * Created by the finish button only when an entry is chosen, so it stays null when nothing is
     * chosen.
     */
    private StringBuilder ids;
    /**
     * Total amount of the entries preselected through the "ids" extra; set back to zero whenever
     * page 1 is loaded.
     */
    private double sum = 0d;
    private double redMoney;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Requests page 1 before the listeners and the adapter are set up.
        initList();
        bindEvent();

    }
    private void bindEvent() {
        // A value of 1 opens the screen for choosing envelopes; any other value, including a
        // missing extra (default 0), hides the header bar.
        from = getActivity().getIntent().getIntExtra("from", 0);
        Log.i("RedPacketFrag", "from:"+from);
        // Comma-separated ids chosen earlier; may be null, in which case nothing is preselected.
        selectIds = getActivity().getIntent().getStringExtra("ids");
        redMoney = getActivity().getIntent().getDoubleExtra("redMoney",0.0);
        if (from == 1) {
            setHeader(true, getString(R.string.choose_redpacket), "完成", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Collects chosen ids with a trailing comma, e.g. chosen ids 3 and 7 give
                    // "3,7,".
                    for (RRedpacketBean rRedpacketBean : redpacketList) {
                        if(rRedpacketBean.getChoose()==1){
                            if (ids == null) {
                                ids = new StringBuilder();
                            }
                            ids.append(rRedpacketBean.getId()).append(",");
                        }
                    }
                    // ids is non-null only if at least one id was appended, so removing the last
                    // character turns "3,7," into "3,7".
                    if (ids != null) {
                            ids.deleteCharAt(ids.length() - 1);
                            Intent intent = new Intent();
                            intent.putExtra("sum", sum);
                            intent.putExtra("ids", ids.toString());
                            ActivityUtils.pop(getActivity(), intent);
                        } else {
                            // With nothing chosen, an empty ids string is returned along with sum.
                            Intent intent = new Intent();
                            intent.putExtra("ids", "");
                            intent.putExtra("sum", sum);
                            ActivityUtils.pop(getActivity(), intent);
                        }
                }
            });
        } else {
        	 viewHolder.include_rl_bar.setVisibility(View.GONE);
        }
        adapter = new RedpacketAdapter(getActivity(), redpacketList, from);
        viewHolder.redpacket_listview.setAdapter(adapter);
        viewHolder.redpacket_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        viewHolder.redpacket_listview
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {

                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                        // Resetting to page 1 makes setData clear the list and sum before adding
                        // the new rows.
                        page = 1;
                        initList();
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                        // A later page makes setData append to the list instead of replacing it.
                        page++;
                        initList();
                    }
                });

    }
    public void initList() {

        // A new request bean is built on each call so that it carries the current page.
        record = new SDiscount();
        record.setPage(page);
        NetUtils.send("invest/redEnvelopeList.html", record, new EasyRequset(getActivity(), viewHolder.redpacket_listview) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                Gson gson = new Gson();
                // This local list shadows the field; setData decides whether the field is replaced
                // or extended.
                List<RRedpacketBean> redpacketList = new ArrayList<RRedpacketBean>();
                RRedpacketBean bean;
                JSONArray array = data.getJSONArray("red_envelope_list");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element is read back as a JSON string and mapped to one bean.
                    bean = gson.fromJson(array.getString(i), RRedpacketBean.class);
                    redpacketList.add(bean);
                }
                setData(redpacketList);
            }
        });
    }

    private void setData(List<RRedpacketBean> list) {
        // An empty page 1 clears the list and sum and shows "no data"; an empty later page only
        // shows "no more data" and keeps the rows.
        if (list.size() <= 0) {
            if (page == 1) {
                redpacketList.clear();
                sum = 0d;
                adapter.notifyDataSetChanged();
                AppTools.toast(getString(R.string.no_data));
            } else {
                AppTools.toast(getString(R.string.no_more_data));
            }
        } else {
            if (page == 1) {
                redpacketList.clear();
                sum = 0d;
            }
            if(selectIds != null) {
                for (RRedpacketBean rRedpacketBean : list) {
                    // Wrapping both sides in commas makes the match exact: for selectIds "12,5"
                    // and id 2, ",12,5," does not contain ",2,", whereas "12,5" alone would
                    // contain "2".
                    if(-1 != ("," + selectIds + ",").indexOf("," + rRedpacketBean.getId() + ",")){
                        rRedpacketBean.setChoose(1);
                        // sum keeps growing across later pages because it is reset only on page 1.
                        sum += rRedpacketBean.getAmount();
                    }
                }
            }
            redpacketList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }
}

package com.rd.app.fragment;

import android.os.Bundle;

import com.rd.app.adapter.InvestBifrostAdapter;
import com.rd.app.bean.s.SBifrostDetailBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppUtils;
import com.rd.jkc.gen.viewholder.Frag_bifrost_record;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加入记录: who joined the plan, with copies, amount and time. The plan is the host activity's
 * "uuid" extra (text), both as a tab of the plan details and in BifrostRecordAct.
 */
public class InvestBifrostFrag extends BasicFragment<Frag_bifrost_record> {

    private InvestBifrostAdapter mAdapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "加入记录", null);
        getViewHolder().invest_project_tv.setText("出借人");
        getViewHolder().invest_time_tv.setText("加入时间");
        getViewHolder().invest_type_tv.setText("份数");
        getViewHolder().invest_amount_tv.setText("金额");
        // The adapter reads its rows from its static array, so a new screen starts empty.
        InvestBifrostAdapter.array = null;
        mAdapter = new InvestBifrostAdapter(getActivity());
        getViewHolder().invest_listview.setAdapter(mAdapter);
        String uuid = getActivity().getIntent().getStringExtra("uuid");
        if (uuid != null) {
            callHttp(Long.parseLong(uuid));
        }
    }

    /**
     * 加入计划记录: all records of the plan in one answer, under res_data.rows.
     */
    private void callHttp(long uuid) {
        SBifrostDetailBean sBean = new SBifrostDetailBean();
        sBean.setUuid(uuid);
        NetUtils.send(AppUtils.API_TOUZI_JILU, sBean, new EasyRequset(getActivity()) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                InvestBifrostAdapter.array = data.getJSONArray("rows");
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}

/*
 * Shows one tab of collection records in a pull-to-refresh list, with the data source chosen by
 * the status argument: 2 loads financialPlan/mineList.html, 3 loads unionBorrow/myTender.html, and
 * any other value loads account/investRepayPlan.html. All three loaders share one page counter.
 * Pull-down resets it to 1 and pull-up advances it before the matching request goes out. For
 * statuses 2 and 3, each response puts a new adapter on the list view; other statuses keep the
 * adapter from initView and only notify it.
 */
package com.rd.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.Gson;
import com.rd.app.adapter.AssembleAdapter;
import com.rd.app.adapter.BifrostPlanAdapter;
import com.rd.app.adapter.MyCollectionRecordAdapter;
import com.rd.app.bean.r.RMyCollectionRecordBean;
import com.rd.app.bean.s.AssemBleBean;
import com.rd.app.bean.s.SCollectionBean;
import com.rd.app.bean.s.SInvestList;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.jkc.gen.viewholder.Frag_transfered_out;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyCollectionRecordTabContent extends BasicFragment<Frag_transfered_out> {

    /**
     * Read from the arguments in onActivityCreated; it picks the endpoint for the first load and
     * for every refresh or load-more.
     */
    private int status;

    private MyCollectionRecordAdapter mAdapter;
    private BifrostPlanAdapter mBifrostPlanAdapter;

    /**
     * Backs mAdapter on the investRepayPlan path; callHttp clears it on page 1, appends to it
     * otherwise, then notifies the adapter built on it.
     */
    private List<RMyCollectionRecordBean> mCollectionRecordList = new ArrayList<>();

    private Context mContext;

    /**
     * Rows gathered so far for status 2 (assembleArray does the same for status 3); each response
     * passes it back to AppTools.addPage together with the current page.
     */
    private JSONArray bifrostPlanArray;

    private JSONArray assembleArray;

    /**
     * 1-based page shared by all three loaders; for example, two pull-ups after a fresh load
     * request page 3.
     */
    private int page = 1;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs the Bundle set by newInstance; without it getArguments returns null.
        this.status = getArguments().getInt("status");

        // initView runs first so the list view already has its mode, listener and default adapter
        // before any response arrives.
        initView();

        //投资列表
        if (status == 2 ) {
            // Only statuses 2 and 3 load on creation; for any other status the list stays empty
            // until a pull reaches callHttp.
            callBifostPlanHttp();
        }else if (status == 3){
            //汇合
            assemble();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for BifrostPlanAdapter, which is built with this context instead of getActivity.
        this.mContext = context ;
    }

    public static MyCollectionRecordTabContent newInstance(int status) {
        MyCollectionRecordTabContent tab = new MyCollectionRecordTabContent();
        Bundle bundle = new Bundle();
        // Stored under the same "status" key that onActivityCreated reads back.
        bundle.putInt("status", status);
        tab.setArguments(bundle);
        return tab;
    }

    private void callBifostPlanHttp(){

        SInvestList sInvestList = new SInvestList();
        sInvestList.setPage(page);
        sInvestList.setPagesize(10);

        NetUtils.send("financialPlan/mineList.html", sInvestList, new EasyRequset(getActivity(),getViewHolder().invest_listview) {
            @Override
            protected void onData(JSONObject jo) throws JSONException {
                JSONObject jsonObject = jo.getJSONObject("data");
                JSONArray list = jsonObject.getJSONArray("list");
                // The result of addPage becomes the stored array, and the new adapter below shows
                // all of it.
                bifrostPlanArray = AppTools.addPage(bifrostPlanArray, list, page);

                // Each response builds a new adapter from the rows collected so far and puts it in
                // place of the one from initView.
                mBifrostPlanAdapter = new BifrostPlanAdapter(mContext,bifrostPlanArray);
                getViewHolder().invest_listview.setAdapter(mBifrostPlanAdapter);
            }
        });
    }

    /**
     * Same flow as callBifostPlanHttp for status 3, but it sends no page size and does not keep
     * the adapter in a field.
     */
    private void assemble(){
        AssemBleBean bean = new AssemBleBean();
        bean.setPage(page);

        NetUtils.send("unionBorrow/myTender.html", bean, new EasyRequset(getActivity(),getViewHolder().invest_listview) {
            @Override
            protected void onData(JSONObject jo) throws JSONException {
                JSONObject data = jo.getJSONObject("data");
                JSONArray list   = data.getJSONArray("list");
                assembleArray = AppTools.addPage(assembleArray, list, page);

                AssembleAdapter assembleAdapter = new AssembleAdapter(MyCollectionRecordTabContent.this.getActivity(),assembleArray);
                getViewHolder().invest_listview.setAdapter(assembleAdapter);
            }
        });
    }

    /**
     * Loader for every status other than 2 and 3; it sends page, status and a page size of 10.
     */
    public void callHttp() {
        SCollectionBean sBean = new SCollectionBean();
        sBean.setPage(page);
        sBean.setStatus(status);
        sBean.setPagesize(10);
        NetUtils.send("account/investRepayPlan.html", sBean, new EasyRequset(getActivity(), getViewHolder().invest_listview) {
            @Override
            protected void onData(JSONObject jo) throws JSONException {
                // Page 1 means a first load or pull-down, so earlier rows are dropped before the
                // new ones are appended.
                if (page == 1) {
                    mCollectionRecordList.clear();
                }
                JSONArray invest_repay_plan = jo.getJSONArray("invest_repay_plan");
                Gson gson = new Gson();
                for (int i = 0; i < invest_repay_plan.length(); i++) {
                    RMyCollectionRecordBean recordBean = gson.fromJson(invest_repay_plan.get(i).toString(), RMyCollectionRecordBean.class);
                    mCollectionRecordList.add(recordBean);
                }
                // Only this path updates mAdapter; for statuses 2 and 3 the list view shows a
                // different adapter.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        mAdapter = new MyCollectionRecordAdapter(getActivity(),mCollectionRecordList);
        getViewHolder().invest_listview.setAdapter(mAdapter);
        // BOTH enables pull-down, which calls refresh, and pull-up, which calls loadMore.
        getViewHolder().invest_listview.setMode(PullToRefreshBase.Mode.BOTH);
        getViewHolder().invest_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadMore();
            }
        });
        getViewHolder().invest_listview.setEmptyView(viewHolder.empty_view);
    }

    /**
     * Resets to page 1 and sends the request that matches status; for example, status 3 calls
     * assemble with page 1.
     */
    private void refresh(){
        page = 1;
        if(2 == status){
            callBifostPlanHttp();
        }else if(3 == status){
            assemble();
        }else{
            callHttp();
        }
    }

    private void loadMore(){
        // The page advances before the loader is chosen, so the request asks for the next page.
        page++ ;
        if(2 == status){
            callBifostPlanHttp();
        }else if(3 == status){
            assemble();
        }else{
            callHttp();
        }
    }


}

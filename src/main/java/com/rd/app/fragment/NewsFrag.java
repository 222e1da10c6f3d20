/*
 * Pageable notice list with pull-down refresh and pull-up paging, backed by list and NewsAdapter.
 * httpNews requests one page of extra/noticeList, clears list when the page is 1, appends the
 * parsed notices and refreshes the adapter. Tapping an item opens WebViewMarkAct on a
 * notice/announcement URL built from the signed query parameters and the notice id, then marks
 * that notice read through read. onResume resets to page 1, so returning from the detail screen
 * reloads the first page.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.rd.app.activity.WebViewMarkAct;
import com.rd.app.adapter.NewsAdapter;
import com.rd.app.bean.r.RNewsBean;
import com.rd.app.bean.s.NewsBean;
import com.rd.app.bean.s.SNoticeListBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.jkc.gen.viewholder.Frag_news;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsFrag extends BasicFragment<Frag_news> {
    /**
     * Set once at construction; every detail URL built by this instance both sends it and signs
     * it.
     */
    String ts = String.valueOf(System.currentTimeMillis());
    String kindly_url = AppConfig.URL_HOST + "notice/announcement.html";
    private List<RNewsBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    /**
     * onResume resets this to page 1 and reloads the list.
     */
    private int page = 1;
    private String nid;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Mode.BOTH enables both the pull-down and pull-up callbacks registered below.
        getViewHolder().pl_nodivider_listview.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new NewsAdapter(list, getActivity());
        getViewHolder().pl_nodivider_listview.setAdapter(adapter);
        getViewHolder().pl_nodivider_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                httpNews(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // page is incremented before the request: after pages 1 and 2 have loaded, the
                // next pull-up asks for page 3 and appends its rows.
                page += 1;
                httpNews(page);
            }
        });
        getViewHolder().pl_nodivider_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), WebViewMarkAct.class);
                // Positions are offset by one for the pull-to-refresh header
                String url = kindly_url + "?appkey=" + "YOUR_APP_KEY" + "&" +
                        "signa=" + NetUtils.getSign(ts) + "&" +
                        "ts=" + ts + "&" +
                        "user_id=" + SharedInfo.getInstance().getUserInfoBean().getUser_id()
                        + "&" + "oauth_token=" + SharedInfo.getInstance().getUserInfoBean().getOauth_token() + "&" +
                        "versionNumber=" + AppTools.getVersion() + "&" +
                        "mobileType=" + 2 + "&" +
                        "id=" + list.get(i - 1).getId()
                        + "&nid=" + "notice"
                        ;
                // The detail activity receives the complete signed URL and a fixed title.
                intent.putExtra("url", url);
                intent.putExtra("title", "详情");
                getActivity().startActivity(intent);
                // read is sent after the activity starts, for the same notice id.
                read(list.get(i - 1).getId());
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        httpNews(page);


    }

    private void httpNews(final int page) {
        SNoticeListBean bean = new SNoticeListBean();
        bean.setNid("notice");
        bean.setPage(page);
        NetUtils.send("extra/noticeList.html", bean, new EasyRequset(getActivity(), getViewHolder().pl_nodivider_listview) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                JSONArray array = data.getJSONArray("notice_list");
                // Clearing only on page 1 stops pull-down refreshes and onResume from duplicating
                // rows, while higher pages add to the end.
                if (page == 1) {
                    list.clear();
                }
                Gson gson = new Gson();
                for (int i = 0; i < array.length(); i++) {
                    // Each element is read back as a JSON string and mapped by Gson into an
                    // RNewsBean.
                    list.add(gson.fromJson(array.getString(i), RNewsBean.class));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sends redStatus "1" for the given notice id; onData is empty, so the response does not
     * change the list.
     */
    private void read(String id) {
        NewsBean bean = new NewsBean();
        bean.setId(id);
        bean.setRedStatus("1");
        NetUtils.send("extra/modifyNotice.html", bean, new EasyRequset(getActivity()) {
            @Override
            protected void onData(JSONObject data) throws JSONException {


            }
        });

    }
}

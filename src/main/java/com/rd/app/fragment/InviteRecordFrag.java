/*
 * Shows a paged list of invited friends for the signed-in user. onActivityCreated reads the launch
 * intent, picks the column titles and the from mode, then calls initView. initView binds the
 * adapter to the shared mInvestList and wires pull-down and pull-up to refresh and loadMore, which
 * both go through callHttp. callHttp posts a page number, and its callback replaces or extends
 * mInvestList, rolling the page field back when a later page is empty or the request fails. A
 * separate path fetches the invite registration URL and renders it as a QR code into
 * iv_invite_record.
 */
package com.rd.app.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.rd.app.adapter.InviteRecordAdapter;
import com.rd.app.bean.r.RInvestRcordBean;
import com.rd.app.bean.s.SInvestRecordBean;
import com.rd.app.bean.s.SRecordBean;
import com.rd.app.custom.SharedInfo;
import com.rd.app.net.DefaultNetException;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.framework.viewholder.Frag_invest_record;
import com.rd.jkc.R;
import com.rd.zxing.EncodingHandler;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邀请记录
 */
public class InviteRecordFrag extends BasicFragment<Frag_invest_record> {
    private int id;
    private int type;
    private InviteRecordAdapter mAdapter;
    /**
     * Backing list handed to the adapter in initView; the callbacks change it in place and then
     * call notifyDataSetChanged, so the adapter keeps seeing the same object.
     */
    private List<RInvestRcordBean> mInvestList = new ArrayList<>();
    /**
     * Last requested page, counting from 1; loadMore raises it before sending, and the callbacks
     * undo that when nothing comes back.
     */
    private int page = 1;
    // 标的id
    private long uuid;
    // 列表来源，决定标题显示
    private int from;
    //判断是计划还是标的
    private boolean isPlanInfo;
    /**
     * Set from the web_register_url response field in requestInviteAddress; it stays empty until
     * that call succeeds.
     */
    private String inviteLink = "";

    @Override
    public void onActivityCreated(Bundle paramBundle) {
        super.onActivityCreated(paramBundle);
        id = getActivity().getIntent().getIntExtra("id", 0);
        type = getActivity().getIntent().getIntExtra("type", 0);
        from = getActivity().getIntent().getIntExtra("from", 0);
        uuid = getActivity().getIntent().getLongExtra("uuid", 0);
        isPlanInfo=getActivity().getIntent().getBooleanExtra("isPlanInfo", false);
        // Plan mode forces from to 5, but the type == 3 branch below runs afterwards and replaces
        // it with 4, so type 3 takes precedence.
        if (isPlanInfo){
            from=5;
        }
        // type 3 restyles the header as an invite list with two columns, invitee and invite time,
        // and hides the other columns.
        if (type == 3) {
            getViewHolder().title_ser.setBackgroundColor(Color.parseColor("#E63636"));
            getViewHolder().jifen.setVisibility(View.GONE);
            getViewHolder().invest_project_tv.setText("被邀请人");
            viewHolder.invest_project_tv.setTextColor(Color.parseColor("#FBE2BC"));
            getViewHolder().invest_time_tv.setVisibility(View.GONE);
            getViewHolder().invest_type_tv.setVisibility(View.GONE);
            getViewHolder().invest_amount_tv.setText("邀请时间");
            viewHolder.invest_amount_tv.setTextColor(Color.parseColor("#FBE2BC"));
            from = 4;
        } else {
            //自动投标和债权转让里的投资记录显示投资方式
            if (from != 0) {
                // from 5 relabels all four columns for a plan listing; any other non-zero from
                // only renames the type column.
                if (from==5){
                    getViewHolder().invest_project_tv.setText("期数");
                    getViewHolder().invest_time_tv.setText("发标时间");
                    getViewHolder().invest_type_tv.setText("年利率");
                    getViewHolder().invest_amount_tv.setText("总标金额");
                }else {
                    getViewHolder().invest_type_tv.setText("投资方式");
                }
            }
            getViewHolder().jifen.setVisibility(View.GONE);
        }
        // initView must run before callHttp because the response callback calls
        // mAdapter.notifyDataSetChanged.
        initView();
        callHttp(page);
    }

    /**
     * 初始化二维码界面
     */
    public void initQRCode() {
        // Full-screen dialog showing a fixed drawable on a white background; tapping outside it
        // dismisses it.
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        ImageView img = new ImageView(getActivity());
        img.setBackgroundColor(0xffffffff);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        img.setLayoutParams(params);
        img.setImageResource(R.drawable.account_wdhb);
        dialog.addContentView(img, params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void refresh() {
        // Going back to page 1 makes onData clear the old rows before adding new ones.
        page = 1;
        callHttp(page);
    }

    private void loadMore() {
        // The increment comes first so the request asks for the next page; the callbacks decrement
        // again if the result is empty or fails.
        page++;
        callHttp(page);
    }

    /**
     * 网络请求
     */
    private void callHttp(int page) {
        SInvestRecordBean bean = new SInvestRecordBean();
        bean.setPage(page);
        // A request is sent only when from is 0, and it goes to the friends endpoint; for any
        // other from the list is left as it is.
        if (from == 0) {
            /**通过邀请码获取邀请人列表*/
            NetUtils.send("account/myFriends.html", bean, new EasyRequset(getActivity(), getViewHolder().invest_listview) {
                @Override
                protected void onData(JSONObject jsonObject) throws JSONException {
                    Gson gson = new Gson();
                    JSONArray datas = jsonObject.getJSONArray("user_invite_list");
                    List<RInvestRcordBean> list = new ArrayList<>();
                    for (int i = 0; i < datas.length(); i++) {
                        RInvestRcordBean languageBean = gson.fromJson(datas.get(i).toString(), RInvestRcordBean.class);
                        list.add(languageBean);
                    }

                    if (jsonObject.optInt("page") == 1) {
                        mInvestList.clear();
                    }

                    // Inside this callback, page is callHttp's parameter and not the field, which
                    // is why the field is reached as InviteRecordFrag.this.page. The old rows are
                    // cleared when either the server-reported page or the requested page is 1.
                    if (page == 1) {
                        mInvestList.clear();
                    }
                    mInvestList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    // Example: on page 2 a pull-up sets page to 3; an empty reply sets it back to
                    // 2, so the next pull-up asks for page 3 again.
                    if (list.isEmpty() && InviteRecordFrag.this.page > 1) {
                        InviteRecordFrag.this.page--;
                    }
                }

                @Override
                protected void onError(String detailMsg) throws DefaultNetException {
                    // Undoes loadMore's increment, but never lets page fall below 1.
                    if (InviteRecordFrag.this.page > 1) {
                        InviteRecordFrag.this.page--;
                    }
                    super.onError(detailMsg);
                }
            });
        }
    }

    private void initView() {
        setHeader(true, "好友列表", null);
        mAdapter = new InviteRecordAdapter(getActivity(), mInvestList, from);
        getViewHolder().invest_listview.setAdapter(mAdapter);
        // Plan mode (from 5) shows a single fetch with no pull gestures; every other mode allows
        // both refresh and load-more.
        if(from != 5 ){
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
        }else{
            getViewHolder().invest_listview.setMode(PullToRefreshBase.Mode.DISABLED);
        }
    }

    private void initErweima(String url) {
        Bitmap img = null;
        try {
            // The side length is 200 dp converted to pixels; for example, density 2.0 gives 400
            // px.
            int qrcode_size = (int) (200 * getResources().getDisplayMetrics().density);
            img = EncodingHandler.createQRCode(url, qrcode_size);
            getViewHolder().iv_invite_record.setImageBitmap(img);
            getViewHolder().iv_invite_record.setBackgroundColor(getResources().getColor(R.color.app_white));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    private void requestInviteAddress() {
        // Nothing is sent unless SharedInfo holds user info.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            SRecordBean bean = new SRecordBean();
            bean.setPage(1);
            NetUtils.send("extra/userInvite.html", bean, new EasyRequset(getActivity()) {

                @Override
                protected void onData(JSONObject data) throws JSONException {
                    inviteLink = data.getString("web_register_url");
                    initErweima(inviteLink);
                }
            });
        }
    }

}

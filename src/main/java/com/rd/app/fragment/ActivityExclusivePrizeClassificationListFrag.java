/*
 * Shows the prizes of one category. It reads the category id, name and image path from the
 * launching intent, fills the title text and image, then POSTs the id to the lottery-list
 * endpoint. A successful response is parsed with Gson. Its list is copied into a list owned by the
 * fragment, which backs a freshly attached RecyclerView adapter. Tapping a row either shows a
 * toast or opens the prize detail screen with that row's id, depending on the row's borrow amount.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.activity.ActivityExclusivePrizeDetailsAct;
import com.rd.app.adapter.ActivityExclusiveClassificationListAdapter;
import com.rd.app.bean.PrizeClassificationListBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.FragActivityExclusivePrizeClassificationList;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ActivityExclusivePrizeClassificationListFrag extends BasicFragment<FragActivityExclusivePrizeClassificationList> implements ActivityExclusiveClassificationListAdapter.OnItemClickLitener {

    public static final String TAG = ActivityExclusivePrizeClassificationListFrag.class.getSimpleName();
    /**
     * The timestamp is fixed once, when the fragment object is created, so the "ts" parameter and
     * the signature built from it in initData always use the same value.
     */
    String ts = String.valueOf(System.currentTimeMillis());
    String activity_exclusive_get_prize_list_from_type_url = AppConfig.URL_HOST+"activityBorrow/lottreyList.html";
    private String typeId;
    private String typeName;
    private String picPath;
    private List<PrizeClassificationListBean.ResDataBean.LottreyListBean> mLottreyList;
    /**
     * The adapter is given this list rather than mLottreyList, so new results are copied into it
     * in place. It starts empty so it is never null.
     */
    private List<PrizeClassificationListBean.ResDataBean.LottreyListBean> mLottreyListShell = new ArrayList<>();
    private ActivityExclusiveClassificationListAdapter mActivityExclusiveClassificationListAdapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "", null);
        // If the intent has no typeId extra, the long default -1 becomes the string "-1", and that
        // string is sent to the server unchanged.
        Intent intent = getActivity().getIntent();

        /**
         * 接取上一个界面传过来的数据 typeId
         */
        typeId = String.valueOf(intent.getLongExtra("typeId", -1));
        typeName = intent.getStringExtra("typeName");
        picPath = intent.getStringExtra("picPath");

        // Header text and image are set before the request, so they show even when loading the
        // list fails.
        viewHolder.prize_classification_list_tv.setText(typeName);
        //这里使用的是 Picasso 库的 api 显示网络图片
        Picasso.with(getActivity())
                .load(picPath)
                .resize(300, 300)
                .centerCrop()
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.ic_default_adimage)
                .into(viewHolder.prize_classification_list_iv);

        initData();
    }


    private void initData() {

        HttpUtils httpUtils = new HttpUtils();

        com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
        //公共的参数
        params.addBodyParameter("appkey", "YOUR_APP_KEY");
        params.addBodyParameter("signa", NetUtils.getSign(ts));
        params.addBodyParameter("ts", ts);
        // User id and token are read from the shared user info on every call, so a user info bean
        // must already be stored there.
        params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        params.addBodyParameter("versionNumber", AppTools.getVersion());
        params.addBodyParameter("mobileType", "2");

        /**
         * 接取上一个界面传过来的数据 typeId
         */
        params.addBodyParameter("typeId", typeId);

        httpUtils.send(HttpRequest.HttpMethod.POST, activity_exclusive_get_prize_list_from_type_url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                String result = responseInfo.result;
                PrizeClassificationListBean prizeClassificationListBean = new Gson().fromJson(result, PrizeClassificationListBean.class);
                String res_code = prizeClassificationListBean.getRes_code();
                // The list is used only when res_code equals this string; any other code ends the
                // callback with no toast and no list change.
                if ("9999".equals(res_code)){
                    mLottreyList = prizeClassificationListBean.getRes_data().getLottreyList();
                    if(mLottreyList == null){
                        AppTools.toast("数据获取失败");
                    } else {

                        // Clearing before addAll makes a repeated load replace the rows instead of
                        // appending to them.
                        if (mLottreyListShell != null){
                            mLottreyListShell.clear();
                        }
                        mLottreyListShell.addAll(mLottreyList);
                        // Each successful load builds and attaches a new adapter over the refilled
                        // shell list, then notifies it so the rows are drawn.
                        initRecyclerView();
                        mActivityExclusiveClassificationListAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {

                // A network failure gets the same toast as a response whose list is null.
                Log.d(TAG, "onFailure === " + e);
                AppTools.toast("数据获取失败");
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.recycler_view_prize_classification_list.setLayoutManager(linearLayoutManager);
        mActivityExclusiveClassificationListAdapter =
                new ActivityExclusiveClassificationListAdapter(
                        getActivity(),
                        mLottreyListShell);
        mActivityExclusiveClassificationListAdapter.setOnItemClickLitener(this);

        viewHolder.recycler_view_prize_classification_list.setAdapter(mActivityExclusiveClassificationListAdapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position indexes the same shell list the adapter shows. A borrow amount of exactly 0.0
        // only shows a toast; any other value, for example 1000.0, opens the detail screen.
        if (0.0 == (mLottreyListShell.get(position).getBorrowAmount())){
            //金额为0时提示敬请期待，否则进入奖品详情界面
            AppTools.toast("敬请期待");
        } else {
            Intent intent = new Intent();
            // The id is sent as a long extra under "prizeId" for the detail screen to read.
            long prizeId = mLottreyListShell.get(position).getId();
            intent.putExtra("prizeId",prizeId);
            ActivityUtils.push(getActivity(), ActivityExclusivePrizeDetailsAct.class, intent);
        }
    }
}

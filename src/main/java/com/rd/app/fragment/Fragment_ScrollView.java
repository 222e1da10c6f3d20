/*
 * Shows the prize named by the prizeId extra and the loan terms it can be ordered with.
 * onCreateView builds the views and binds the grid to mBorrowList; onActivityCreated then posts
 * the prize request, and showPrize fills the views, refills that list, selects the first term and
 * hands the introduction to the bottom page. Taps on the grid move mSelection through select, and
 * the commit button reads the prize and the selected term to open ConfirmingTheOrderAct.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.activity.ConfirmingTheOrderAct;
import com.rd.app.adapter.ActivityExclusiveGridViewAdapter;
import com.rd.app.bean.ActivityExclusivePrizeDetailsBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.AppUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖品详情 上半页: the prize of the "prizeId" extra with its loan terms. A term is picked in the
 * grid (the first one at the start), and the commit button takes prize and term to the order
 * screen. The prize's introduction goes to the bottom page, found by its tag.
 */
public class Fragment_ScrollView extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Taken once when the fragment is built; the signature is made from this same value, which is
     * also sent.
     */
    private String ts = String.valueOf(System.currentTimeMillis());
    private String prize_details_url = AppConfig.URL_HOST + AppUtils.API_ACTIVITY_EXCLUSIVE_PRIZE_DETAIL;
    private long mPrizeId;
    private ActivityExclusivePrizeDetailsBean.ResDataBean mPrize;
    /**
     * Shared with the grid adapter, so it is cleared and refilled in place, never replaced.
     */
    private List<ActivityExclusivePrizeDetailsBean.ResDataBean.BorrowListBean> mBorrowList = new ArrayList<>();
    /**
     * Index into mBorrowList of the chosen term; each load resets it to 0.
     */
    private int mSelection = 0;
    private ActivityExclusiveGridViewAdapter mGridViewAdapter;

    private ImageView mIvPic;
    private TextView mTvName;
    private TextView mTvValue;
    private TextView mTvPrice;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned view.
        View rootView = inflater.inflate(R.layout.frag_activity_exclusive_prize_details_top_scrollview, container, false);
        mIvPic = (ImageView) rootView.findViewById(R.id.iv_prize_details_pic);
        mTvName = (TextView) rootView.findViewById(R.id.tv_prize_details_name);
        mTvValue = (TextView) rootView.findViewById(R.id.tv_prize_details_value);
        mTvPrice = (TextView) rootView.findViewById(R.id.tv_prize_details_price);
        GridView gvTimeLimit = (GridView) rootView.findViewById(R.id.gv_prize_details_time_limit);
        mGridViewAdapter = new ActivityExclusiveGridViewAdapter(getActivity(), mBorrowList);
        gvTimeLimit.setAdapter(mGridViewAdapter);
        gvTimeLimit.setOnItemClickListener(this);
        rootView.findViewById(R.id.tv_prize_details_commit).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // -1 when the extra is missing; it is sent as lotteryId as it is.
        mPrizeId = getActivity().getIntent().getLongExtra("prizeId", -1);
        initData();
    }

    private void initData() {
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addBodyParameter("appkey", "YOUR_APP_KEY");
        params.addBodyParameter("signa", NetUtils.getSign(ts));
        params.addBodyParameter("ts", ts);
        params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        params.addBodyParameter("versionNumber", AppTools.getVersion());
        params.addBodyParameter("mobileType", "2");
        params.addBodyParameter("lotteryId", String.valueOf(mPrizeId));
        httpUtils.send(HttpRequest.HttpMethod.POST, prize_details_url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                ActivityExclusivePrizeDetailsBean bean = new Gson().fromJson(responseInfo.result,
                        ActivityExclusivePrizeDetailsBean.class);
                // Only res_code "9999" with a res_data counts; any other answer shows the same
                // failure toast as a network error.
                if ("9999".equals(bean.getRes_code()) && bean.getRes_data() != null) {
                    showPrize(bean.getRes_data());
                } else {
                    AppTools.toast("数据获取失败");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                AppTools.toast("数据获取失败");
            }
        });
    }

    private void showPrize(ActivityExclusivePrizeDetailsBean.ResDataBean prize) {
        // The response may come after the page has gone.
        if (getActivity() == null) {
            return;
        }
        mPrize = prize;
        mTvName.setText(prize.getName());
        mTvValue.setText("价值：￥" + prize.getValue());
        Picasso.with(getActivity()).load(prize.getPicPath()).error(R.drawable.ic_default_adimage).into(mIvPic);
        // Before any load, and when the prize has no borrowList, the grid stays empty and the
        // price reads 敬请期待.
        mBorrowList.clear();
        if (prize.getBorrowList() != null) {
            mBorrowList.addAll(prize.getBorrowList());
        }
        // A new prize always starts on its first term.
        select(0);
        // The bottom page is looked up by the tag it was added under; if none is there, or it is
        // of another class, the introduction is dropped.
        Fragment bottom = getActivity().getSupportFragmentManager().findFragmentByTag("bottomFragment");
        if (bottom instanceof Fragment_ViewPager) {
            ((Fragment_ViewPager) bottom).setPrizeRemark(prize.getRemark());
        }
    }

    /** Marks the term at position and shows its price. */
    private void select(int position) {
        mSelection = position;
        // The adapter marks the chosen cell; notifyDataSetChanged redraws so the old mark goes.
        mGridViewAdapter.setSelection(position);
        mGridViewAdapter.notifyDataSetChanged();
        // The empty check keeps select(0) from reading past an empty list.
        mTvPrice.setText(mBorrowList.isEmpty() ? "敬请期待"
                : "出借价：￥" + AppTools.scienceTurnNum(mBorrowList.get(position).getAccount()));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Grid positions match mBorrowList because the adapter was built on that same list.
        select(position);
    }

    @Override
    public void onClick(View v) {
        // Without a loaded prize or a term there is nothing to order, and mBorrowList.get would
        // fail.
        if (mPrize == null || mBorrowList.isEmpty()) {
            AppTools.toast("敬请期待");
            return;
        }
        ActivityExclusivePrizeDetailsBean.ResDataBean.BorrowListBean borrow = mBorrowList.get(mSelection);
        Intent intent = new Intent();
        intent.putExtra("borrowId", borrow.getId());
        intent.putExtra("lotteryId", mPrizeId);
        intent.putExtra("prizeName", mPrize.getName());
        intent.putExtra("prizePic", mPrize.getPicPath());
        // borrowTotalAmount is the term's account, the same figure shown as the price.
        intent.putExtra("borrowTotalAmount", borrow.getAccount());
        intent.putExtra("timeLimit", borrow.getTimeLimit());
        ActivityUtils.push(getActivity(), ConfirmingTheOrderAct.class, intent);
    }
}

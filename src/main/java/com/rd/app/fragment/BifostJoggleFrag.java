/*
 * Shows the user's rainbow coin balance and lets the user give coins to another user by name. The
 * balance is fetched through NetUtils on every onResume, and again after a gift that the server
 * answers with res_code "9999". Tapping 赠送 builds an input dialog through dia and keeps it in
 * givenDialog, which is dismissed by the cancel button and by a successful gift reply. The gift is
 * posted directly with xUtils HttpUtils, so the request adds its own signature, user, token and
 * version fields.
 */
package com.rd.app.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.activity.TradeBifrostJoggleAct;
import com.rd.app.bean.BifostGivenBean;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.AppUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.gen.viewholder.Frag_bifrost_joggle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的彩虹币: the user's coins, the way to their use records (TradeBifrostJoggleAct) and giving
 * coins to another user.
 */
public class BifostJoggleFrag extends BasicFragment<Frag_bifrost_joggle> {
    /**
     * Assigned by each showGivenDialog call; the dialog callbacks read it only when they run,
     * after it is set.
     */
    private Dialog givenDialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "我的彩虹币", null);
        getViewHolder().rl_tv_bifrost_take_notes.setText("使用记录");
        getViewHolder().tv_bifost_given.setText("赠送");
        getViewHolder().rl_tv_bifrost_take_notes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), TradeBifrostJoggleAct.class);
            }
        });
        getViewHolder().tv_bifost_given.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGivenDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here means the balance is current each time the user comes back to this screen.
        callHttp();
    }

    /**
     * 激活金币总额, on each return to the screen and after a gift.
     */
    private void callHttp() {
        NetUtils.send(AppUtils.API_BIFROST_JOGGLE_MONEY, new STokenBean(), new EasyRequset(getActivity()) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                getViewHolder().ll_tv_bifrost_money.setText(data.optString("rainbowCoins"));
            }
        });
    }

    private void showGivenDialog() {
        givenDialog = dia.getBifostGivenInputDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                givenDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name and amount are read from dia's input fields after the dialog is built;
                // trimming makes all-blank input count as empty.
                String userName = dia.et_name_input.getText().toString().trim();
                String coins = dia.et_num_input.getText().toString().trim();
                if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(coins)) {
                    AppTools.toast("请输入对方用户名和赠送数量");
                } else {
                    // The dialog stays open while the request runs, and the amount is sent as
                    // typed, with no numeric check here.
                    given(userName, coins);
                }
            }
        }, "赠送彩虹币", "对方用户名", "赠送数量");
        givenDialog.show();
    }

    /**
     * 彩虹币赠送: userName receives coins of the user's coins.
     */
    private void given(String userName, String coins) {
        // One timestamp feeds both the signature and the ts field, so the two always match.
        String ts = String.valueOf(System.currentTimeMillis());
        RequestParams params = new RequestParams();
        params.addBodyParameter("appkey", "YOUR_APP_KEY");
        params.addBodyParameter("signa", NetUtils.getSign(ts));
        params.addBodyParameter("ts", ts);
        // The sender is identified by the user id and oauth token from SharedInfo's stored user
        // info.
        params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        params.addBodyParameter("versionNumber", AppTools.getVersion());
        params.addBodyParameter("mobileType", "2");
        params.addBodyParameter("userName", userName);
        params.addBodyParameter("coins", coins);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, AppConfig.URL_HOST + AppUtils.API_BIFOST_GIVEN, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The whole reply is parsed with Gson, and its message is shown whatever the code
                // is.
                BifostGivenBean bean = new Gson().fromJson(responseInfo.result, BifostGivenBean.class);
                AppTools.toast(bean.getRes_msg());
                // Only on res_code "9999" is the dialog closed and the balance fetched again; any
                // other code leaves the dialog open with the inputs kept.
                if ("9999".equals(bean.getRes_code())) {
                    givenDialog.dismiss();
                    callHttp();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // A transport failure only shows a toast, and the dialog stays open.
                AppTools.toast("赠送失败");
            }
        });
    }
}

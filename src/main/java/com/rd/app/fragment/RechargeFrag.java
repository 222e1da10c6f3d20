/*
 * Lets the user top up their account from a bound bank card. On creation it fetches the user's
 * cards, fills a label and a picker from them, and keeps the chosen card's bank_no and
 * rechargeStatus, which the recharge button and both payment requests read. Tapping recharge
 * checks the status, the typed amount and the card label, then posts the amount and card to the
 * pay-password endpoint and opens the returned page in a web view. A TextWatcher keeps the amount
 * field to a plain number with at most two decimals.
 */
package com.rd.app.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.activity.AddBankAct;
import com.rd.app.activity.NormAct;
import com.rd.app.activity.RechargeFinshAct;
import com.rd.app.activity.RechargeTakenAct;
import com.rd.app.activity.WebViewJSCallBackAct;
import com.rd.app.bean.BankCardBean;
import com.rd.app.bean.InputPayPassBean;
import com.rd.app.bean.s.SRechargeBean;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.dialog.CustomProgressDialog;
import com.rd.app.dialog.PayMoneyDialog;
import com.rd.app.dialog.SingleSelectDialog;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.NoDoubleClickUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_recharge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 类说明：充值
 *
 *
 */
public class RechargeFrag extends BasicFragment<Frag_recharge> {
    public static final int REQUEST_CODE_BAOFOO_SDK = 100;
    public static final String TAG = RechargeFrag.class.getSimpleName();

    /**
     * Set once the bank list has been received and its picker built. Until then, tapping the bank
     * row refetches the list instead of opening the picker, because the picker dialog only exists
     * after that response.
     */
    private boolean isRequest = false;
    /**
     * Index of the card last picked in the bank dialog, valid for both bankList and bankStr.
     */
    private Integer position;

    /**
     * Cards from the last bank-list reply, in server order; bankStr holds one label per card at
     * the same index, so a picker position maps straight back to its card.
     */
    private List<BankCardBean> bankList;
    private String[] bankStr;
    /**
     * Amount read from the field when recharge is tapped, with a trailing dot stripped; both
     * payment requests send it as text, and the finish screen receives it.
     */
    private String money;
    private String key;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindEvent();
        initBankCard();
        viewHolder.actionbar_ll_right.setVisibility(View.VISIBLE);

    }

    /**
     * Asks account/toRecharge.html for the bank list, and EasyRequset hands the reply's data
     * object to onData. Each card gets a label of its bank name and the last four characters of
     * its masked number, so "****6789" gives "(6789)", and a number of four or fewer characters is
     * shown whole. Each loop pass also overwrites the shown label, bank_no and rechargeStatus, so
     * the last card in the list ends up preselected. With an empty list none of these are set, and
     * rechargeStatus stays 0.
     */
    private void initBankCard() {
        NetUtils.send("account/toRecharge.html",
                new STokenBean(), new EasyRequset(getActivity(), true) {

                    @Override
                    protected void onData(JSONObject data) throws JSONException {
                        Gson gson = new Gson();
                        JSONArray array = data.getJSONArray("banklist");
                        bankStr = new String[array.length()];
                        bankList = new ArrayList<BankCardBean>();
                        for (int i = 0; i < array.length(); i++) {
                            BankCardBean bean = gson.fromJson(
                                    array.getString(i), BankCardBean.class);
                            bankList.add(bean);
                            String no = bean.getHide_bank_no();
                            String sortNo;
                            if (no.length() > 4) {
                                sortNo=bean.getHide_bank_no().substring(no.length()-4, no.length());
                            }else{
                                sortNo=bean.getHide_bank_no();
                            }

                            bankStr[i] = bean.getBank_name() + "(" + sortNo + ")";
                            bank_no = bean.getBank_no();
                            rechargeStatus = bean.getRechargeStatus();
                            viewHolder.recharge_tv_bank_name.setText(bean.getBank_name()
                                    + "(" + sortNo + ")");
                        }
                        sessionId = data.getString("session_id");

                    // Built only after bankStr is filled, because the picker takes that array as
                    // its options.
                    initDialog();
                        // Set once the picker exists, so a later tap on the bank row opens it; a
                        // reply that fails before here leaves the tap to fetch the list again.
                        isRequest = true;
                    }
                });

    }

    private SingleSelectDialog bankDialog;

    private InputPayPassBean mInputPayPassBean;

    private Dialog mDialog;
    private Dialog mDialogs;
    private String mMackey;
    private String mPassward;
    private String license;
    private SRechargeBean recharge;
    private String sessionId;

    /**
     * Sets the title and wires every tap target; onActivityCreated calls it once, before the first
     * bank-list request.
     */
    private void bindEvent() {
        setHeader(true, getString(R.string.recharge_title), null);

        viewHolder.recharge_et_money.addTextChangedListener(new PointWatch());
        viewHolder.rl_bank_name.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!isRequest) {
                    initBankCard();
                } else {
                    bankDialog.show();
                }
            }
        });
        viewHolder.tv_norm_money.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), NormAct.class);
            }
        });

        viewHolder.include_iv_right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), RechargeTakenAct.class);
            }
        });

        // The checks run in a fixed order. A card whose rechargeStatus is 0, which is also the
        // value before any list arrives, blocks the tap with a toast. A repeat tap caught by
        // NoDoubleClickUtils is ignored. After that, the amount and the card label must both be
        // non-empty.
        viewHolder.recharge_btn_recharge.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (rechargeStatus == 0) {
                    AppTools.toast(getString(R.string.recharge_no_make));
                } else if (NoDoubleClickUtils.isDoubleClick()) {
                } else {
                    money = viewHolder.recharge_et_money.getText().toString();
                    if (!AppTools.checkStringNoNull(money)) {
                        AppTools.toast(getString(R.string.recharge_et_money_hint));
                    } else if (TextUtils.isEmpty(viewHolder.recharge_tv_bank_name.getText().toString())) {
                        AppTools.toast(getString(R.string.recharge_bank_card_hint));
                    } else {
                        // 去掉末尾的小数点
                        money=money.indexOf(".") + 1 != money.length()?money:money.substring(0, money.length()-1);
                        Double m = Double.parseDouble(money);
                        // Amounts must exceed 2. Zero or less gets the amount hint, 0.01 to 2 gets
                        // the minimum-amount toast, and 2.5 goes on to the password step.
                        if (m <= 0)
                            AppTools.toast(getString(R.string.recharge_et_money_hint));
                        else
                        if (m <= 2)
                            AppTools.toast(getString(R.string.recharge_et_money_min));
                        else
                            skipToCheckPassword();
                    }
                }

            }
        });
        viewHolder.add_bank_recharge.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), AddBankAct.class);
            }
        });
    }

    /**
     * Taken once when the fragment is created; both payment requests send this same value as ts
     * and sign it into signa.
     */
    private String ts = String.valueOf(System.currentTimeMillis());
    private  String input_pay_pass_url = AppConfig.URL_HOST + "pay/inputPayPass.html";
    /**
     * REQUESTCODE tags the launch of the password web page, and onActivityResult acts only on a
     * result of RESULTCODE for that request.
     */
    private int RESULTCODE=1;
    private int REQUESTCODE=1000;
    /**
     * Card number of the selected card, set by initBankCard and by the picker; null until a bank
     * list with at least one card arrives.
     */
    private String bank_no;

    /**
     * Posts the signed user credentials, amount, bankNo and type 1 to pay/inputPayPass.html and
     * parses the reply into InputPayPassBean. Only a res_code of "9999" goes on: its res_data path
     * opens in WebViewJSCallBackAct under the bank-password title, started on the host activity
     * with REQUESTCODE. Any other code shows res_msg. A network failure closes the progress
     * dialog, logs the error and shows a toast.
     */
    private void skipToCheckPassword() {
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();

        params.addBodyParameter("appkey","YOUR_APP_KEY");
        params.addBodyParameter("signa",NetUtils.getSign(ts));
        params.addBodyParameter("ts",ts);
        params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        params.addBodyParameter("versionNumber", AppTools.getVersion());
        params.addBodyParameter("mobileType", ""+2);
        params.addBodyParameter("money",money);
        params.addBodyParameter("bankNo",bank_no);
        params.addBodyParameter("type",""+1);

        httpUtils.send(HttpRequest.HttpMethod.POST, input_pay_pass_url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // A screen already left has nothing to open the next page from.
                if (!isAdded()) {
                    return;
                }
                String json = responseInfo.result;

                mInputPayPassBean = new Gson().fromJson(json, InputPayPassBean.class);
                if ("9999".equals(mInputPayPassBean.getRes_code())) {
                    String url = mInputPayPassBean.getRes_data().getPath();
                    Intent intent = new Intent(getActivity(), WebViewJSCallBackAct.class);
                    intent.putExtra("title", getString(R.string.password_bank_verify));
                    intent.putExtra("url", url);
                    getActivity().startActivityForResult(intent, REQUESTCODE);
                }else {
                    AppTools.toast(mInputPayPassBean.getRes_msg());
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                destroyProgressDialog();
                Log.d(TAG, "onFailure === " + e);
                AppTools.toast("充值请求失败");
            }
        });

    }

    /**
     * Posts the same signed fields plus the pay password, key and mackey to
     * account/doRecharge.html. A res_code of "9999" opens RechargeFinshAct with the amount and the
     * server message. Any other code shows that message, and a reply that is not JSON is only
     * printed.
     */
    private void paymoney(){

        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addBodyParameter("appkey","YOUR_APP_KEY");
        params.addBodyParameter("signa",NetUtils.getSign(ts));
        params.addBodyParameter("ts",ts);
        params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        params.addBodyParameter("versionNumber", AppTools.getVersion());
        params.addBodyParameter("mobileType", ""+2);
        params.addBodyParameter("money",money);
        params.addBodyParameter("bankNo",bank_no);
        params.addBodyParameter("payPwd", mPassward);
        params.addBodyParameter("key", key);
        params.addBodyParameter("mackey", mMackey);
        httpUtils.send(HttpRequest.HttpMethod.POST, AppConfig.URL_HOST + "account/doRecharge.html", params, new RequestCallBack <String>() {

            @Override
            public void onSuccess(ResponseInfo<String> stringResponseInfo) {
                // A screen already left has nothing to open the next page from.
                if (!isAdded()) {
                    return;
                }
                String json = stringResponseInfo.result;
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String res_code = jsonObject.optString("res_code");
                    String res_msg = jsonObject.optString("res_msg");
                    if (res_code.equals("9999")) {
                        Intent intent = new Intent(getActivity(), RechargeFinshAct.class);
                        intent.putExtra("money", money);
                        intent.putExtra("res_msg",res_msg);
                        startActivity(intent);
                    } else {
                        AppTools.toast(res_msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            @Override
            public void onFailure(HttpException e, String s) {
            AppTools.toast("充值请求失败");
            }
        });

    }

    private CustomProgressDialog progressDialog;

    /**
     * Dismisses the progress dialog if one exists and is showing. Any exception from dismiss is
     * printed and swallowed, so the failure callback still goes on to its toast.
     */
    private void destroyProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    // activity 回调的处理
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULTCODE && requestCode== REQUESTCODE) {

            ActivityUtils.pop(getActivity());


        }

    }

    private PayMoneyDialog payDialog;

    // 编辑框小数点验证
    class PointWatch implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {

        }

        /**
         * Rewrites the field as the user types, and each setText fires this watcher again on the
         * new text. A leading dot gets a 0 in front, so ".5" becomes "0.5". A third decimal is
         * dropped, so "1.234" becomes "1.23". An all-zero value longer than three characters, such
         * as "0.00" or "0000", collapses to "0".
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                int count) {

            System.out.println(s.toString().indexOf("."));
            System.out.println(s.length());
            System.out.println("arg0" + s.toString());
            // split drops trailing empty parts, so "12." gives one part and reaches the last
            // branch, just as a number with no dot does.
            String[] money = s.toString().split("\\.");
            if (s.toString().indexOf(".") == 0) {
                viewHolder.recharge_et_money.setText("0" + s.toString());

            }else if(money.length>1){

                if (money[1].length() > 2) {
                    viewHolder.recharge_et_money.setText(s.toString().substring(0, s.toString().length() - 1));
                }
            if(money[0].length()>0&&money[1].length()>0){
                if(Double.parseDouble(s.toString())==0 && s.length() > 3){
                    viewHolder.recharge_et_money.setText("0");
                }
             }else if(Double.parseDouble(money[0])==0 && s.length() > 3){
                viewHolder.recharge_et_money.setText("0");
            }}else {
                // The length check skips parsing when the field has been cleared, since
                // Double.parseDouble("") would throw.
                if(s.toString().replace(".","").length()>0 && Double.parseDouble(s.toString())==0 && s.length()>3){
                    viewHolder.recharge_et_money.setText("0");
                }
            }
            // Puts the caret back at the end, since a setText above would otherwise move it.
            total = viewHolder.recharge_et_money.getText().toString().length();
            viewHolder.recharge_et_money.setSelection(total);
        }
    }

    private int total;
    /**
     * Builds the bank picker over bankStr. Its click handler takes the picked position, formats
     * the label the same way initBankCard does, and switches bank_no and rechargeStatus to that
     * card, so the next recharge uses it.
     */
    private void initDialog() {
        //充值typelistview选择

        bankDialog = dia.getSingleSelectDialog(getActivity(),
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        position = bankDialog.getSelectPosition();
                        BankCardBean bean = bankList.get(position);
                        String no = bean.getHide_bank_no();
                        String sortNo;
                        if (no.length() > 4) {
                            sortNo=bean.getHide_bank_no().substring(no.length()-4, no.length());
                        }else{
                            sortNo=bean.getHide_bank_no();
                        }
                        viewHolder.recharge_tv_bank_name.setText(bean.getBank_name()
                                + "("+sortNo+")");
                        bank_no = bean.getBank_no();
                        rechargeStatus = bean.getRechargeStatus();
                        bankDialog.dismiss();

                    }
                }, bankStr);

    }

    /**
     * Recharge flag of the selected card; 0 blocks the recharge button. It starts at 0, so
     * recharge is refused until a card with another value is loaded.
     */
    private int rechargeStatus;

    Dialog dialog;

}

/*
 * Runs the withdrawal screen. initWithDraw loads the user's bank cards, available balance, fee
 * rate and free quota, then builds the card picker. A TextWatcher trims and clamps the typed
 * amount and calls password() to refresh the fee line. The withdraw button checks the amount and
 * card, then posts to the server for a pay-password page and opens it for a result. bank_no,
 * money, useMoney, cashFee and free_cash_money are shared state, set by the load and the picker
 * and read by the watcher and request code.
 */
package com.rd.app.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.activity.WebViewJSCallBackAct;
import com.rd.app.activity.WebViewMarkAct;
import com.rd.app.activity.WithdrawFinshAct;
import com.rd.app.activity.WithdrawTakenAct;
import com.rd.app.bean.BankCardBean;
import com.rd.app.bean.InputPayPassBean;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.bean.s.SWithdrawBean;
import com.rd.app.bean.s.WihtdrawBeans;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.dialog.PayMoneyDialog;
import com.rd.app.dialog.SingleSelectDialog;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.MathUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_withdraw;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现功能
 */
public class WithdrawFrag extends BasicFragment<Frag_withdraw> {
    public static final String TAG = WithdrawFrag.class.getSimpleName();
    private SingleSelectDialog bankDialog;
    /**
     * Available balance from the load response; it stays null until then, and the watcher only
     * clamps input once it is set.
     */
    private Double useMoney;
    private InputPayPassBean mInputPayPassBean;
    /**
     * bank_no is the full number of the selected card. money is the amount captured when the
     * withdraw button is clicked and is later passed to the finish screen.
     */
    private String bank_no, money;
    private String sessionId;
    private SWithdrawBean withdraw;
    private String[] bankStr;
    private PayMoneyDialog payDialog;
    private Integer position;
    /**
     * Null until the first load succeeds, which keeps the withdraw button inert until card data
     * exists.
     */
    private List<BankCardBean> bankList;
    /**
     * Set true once data has arrived, so a tap on the bank row shows the picker instead of
     * reloading.
     */
    private boolean isRequest = false;
    private Dialog mDialogs;
    private String mPassward;
    private String license;
    private String mMackey, key;
    /**
     * A result with code 1 for request 1000 makes onActivityResult close this screen.
     */
    private int RESULTCODE = 1;
    private int REQUESTCODE = 1000;
    /**
     * Taken once when the fragment is built, so every pay-password request from this instance
     * signs and sends the same timestamp.
     */
    private String ts = String.valueOf(System.currentTimeMillis());
    /**
     * cashFee is applied as a rate to the part of the amount above free_cash_money. Both come from
     * the load response.
     */
    private double cashFee, free_cash_money;
    private String url = AppConfig.URL_HOST + "alertpay/active.html";//规则说明
    private String input_pay_pass_url = AppConfig.URL_HOST + "pay/inputPayPass.html";
    private String cashMsg;
    /**
     * Held so password() can unregister the previous listener before adding a new one, keeping at
     * most one per call chain.
     */
    private ViewTreeObserver.OnGlobalLayoutListener feeLayoutListener;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindEvent();
        initWithDraw();
    }

    /**
     * 手续费
     */
    private void password() {
        // Assumes the field holds a parseable number; the watcher calls this only after its own
        // checks on non-empty text.
        double withdraw_money = Double.parseDouble(viewHolder.withdraw_et_money.getText().toString());
        // For example, an amount of 500 with a free quota of 200 and a rate of 0.002 gives (500 -
        // 200) * 0.002 = 0.6. An amount under the quota gives a negative fee, which is shown as
        // 0.00.
        double cashfee_money = (withdraw_money - free_cash_money) * cashFee;
        // The fee is captured now, so the listener shows the value from the latest edit and not
        // one recomputed at layout time.
        final double moneys = cashfee_money;
        if (feeLayoutListener != null) {
            viewHolder.ll_withdraw.getViewTreeObserver().removeGlobalOnLayoutListener(feeLayoutListener);
        }
        viewHolder.ll_withdraw.getViewTreeObserver().addOnGlobalLayoutListener(
                feeLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        // Measures the visible window area to tell whether the soft keyboard is
                        // covering part of the root view.
                        viewHolder.ll_withdraw.getWindowVisibleDisplayFrame(rect);
                        // 测量lin的根布局不可见区域的高度
                        int rootInvisibleHeight = viewHolder.ll_withdraw.getRootView()
                                .getHeight() - rect.bottom;
                        Log.d(TAG, "lin.getRootView().getHeight()=" + viewHolder.ll_withdraw.getRootView()
                                .getHeight() + ",rect.bottom=" + rect.bottom + ",rootInvisibleHeight=" + rootInvisibleHeight);
                        // 若lin不可见区域高度大于100，则键盘显示
                        if (rootInvisibleHeight > 100) {
                            if (moneys > 0) {
                                viewHolder.tv_free_limit.setText
                                        ("提现手续费：¥ " + MathUtils.getNumberString(moneys));
                            } else {
                                viewHolder.tv_free_limit.setText("提现手续费：¥ 0.00");
                            }
                            // An empty field overrides any computed fee with zero.
                            if (TextUtils.isEmpty(viewHolder.withdraw_et_money.getText().toString())) {
                                viewHolder.tv_free_limit.setText("提现手续费：¥ 0.00");
                            }
                        }
                    }
                });
    }

    /**
     * 密码验证页面返回后关闭当前页面
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match before the activity is popped; other results leave the screen
        // open.
        if (resultCode == RESULTCODE && requestCode == REQUESTCODE) {
            ActivityUtils.pop(getActivity());
        }
    }

    private void bindEvent() {
        setHeader(true, getString(R.string.withdraw_title), null);
        viewHolder.actionbar_ll_right.setVisibility(View.VISIBLE);
        viewHolder.withdraw_btn_withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the card data has loaded, clicks do nothing at all.
                if (bankList != null) {
                    money = viewHolder.withdraw_et_money.getText().toString();
                    // Checks run in order: empty or lone ".", then amounts of 1 or less, then no
                    // card chosen. Only the first failure is toasted.
                    if (!AppTools.checkStringNoNull(money) || ".".equals(money))
                        AppTools.toast(getString(R.string.withdraw_et_money_hint));
                    else if (Double.parseDouble(money) <= 1)
                        AppTools.toast(getString(R.string.withdraw_money_min));
                    else if (TextUtils.isEmpty(viewHolder.withdraw_tv_bank.getText().toString()))
                        AppTools.toast(getString(R.string.recharge_bank_card_hint));
                    else {
                        skipToCheckPassword();
                    }
                }
            }
        });
        viewHolder.rl_bank_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the first load failed or has not finished, tapping the bank row retries it
                // rather than showing an empty picker.
                if (!isRequest) initWithDraw();
                else bankDialog.show();
            }
        });
        viewHolder.withdraw_et_money.addTextChangedListener(new PointWatch());
        // The hint is given a 13dip absolute size through a span so it does not take the input's
        // text size.
        SpannableString ss = new SpannableString("请输入大于等于100的提现金额");
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(13, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.withdraw_et_money.setHint(new SpannedString(ss));
        viewHolder.withdraw_et_money.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear icon is shown only while the amount field has focus.
                if (hasFocus) {
                    viewHolder.withdraw_iv_clear_money.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.withdraw_iv_clear_money.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.withdraw_iv_clear_money.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                viewHolder.withdraw_et_money.setText("");
                if (TextUtils.isEmpty(viewHolder.withdraw_et_money.getText().toString())) {
                    viewHolder.tv_free_limit.setText("提现手续费：¥ 0.00");
                }
            }
        });
        viewHolder.withdraw_iv_clear_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.withdraw_et_money.setText("");
            }
        });
        viewHolder.tv_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WebViewMarkAct.class);
                intent.putExtra("title", getString(R.string.rule_explan_norm));
                intent.putExtra("url", url);
                getActivity().startActivity(intent);
            }
        });
        viewHolder.actionbar_ll_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(),WithdrawTakenAct.class);
            }
        });
    }

    /**
     * 提现跳转到输入密码
     */
    private void skipToCheckPassword() {
        // Posts the amount and selected card number with the user's id, token, app version and
        // signature fields. On success the server returns a page path to load in a WebView.
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addBodyParameter("appkey", "YOUR_APP_KEY");
        params.addBodyParameter("signa", NetUtils.getSign(ts));
        params.addBodyParameter("ts", ts);
        params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        params.addBodyParameter("versionNumber", AppTools.getVersion());
        params.addBodyParameter("mobileType", "2");
        params.addBodyParameter("money", money);
        params.addBodyParameter("bankNo", bank_no);
        params.addBodyParameter("type", "2");
        httpUtils.send(HttpRequest.HttpMethod.POST, input_pay_pass_url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                String json = responseInfo.result;
                Gson gson = new Gson();
                mInputPayPassBean = gson.fromJson(json, InputPayPassBean.class);
                // Only res_code "9999" opens the password page. Any other code shows the server's
                // res_msg.
                if ("9999".equals(mInputPayPassBean.getRes_code())) {
                    String url = mInputPayPassBean.getRes_data().getPath();
                    Intent intent = new Intent(getActivity(), WebViewJSCallBackAct.class);
                    intent.putExtra("title", getString(R.string.password_bank_verify));
                    intent.putExtra("url", url);
                    // Started through the host activity with REQUESTCODE, so the password page's
                    // result is tied to the close-on-success check.
                    getActivity().startActivityForResult(intent, REQUESTCODE);
                } else {
                    AppTools.toast(mInputPayPassBean.getRes_msg());
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.d(TAG, "onFailure === " + error);
                AppTools.toast("提现请求失败");
            }
        });
    }


    /**
     * 初始化提现数据
     */
    private void initWithDraw() {
        NetUtils.send("account/toCash.html", new STokenBean(), new EasyRequset(getActivity(), true) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                // Marked before parsing, so the flag is set even if a later field throws.
                isRequest = true;
                Gson gson = new Gson();
                JSONArray array = data.getJSONArray("banklist");
                // bankStr and bankList are filled in the same order, so the picker's selected
                // index points to the matching card.
                bankStr = new String[array.length()];
                bankList = new ArrayList<BankCardBean>();
                for (int i = 0; i < array.length(); i++) {
                    BankCardBean bean = gson.fromJson(array.getString(i), BankCardBean.class);
                    bankList.add(bean);
                    String no = bean.getHide_bank_no();
                    String noStr = "";
                    // Keeps only the last four characters of the masked number; for example
                    // "6222****1234" shows as "1234". Shorter values are shown whole.
                    if (no.length() > 4) {
                        noStr = bean.getHide_bank_no().substring(no.length() - 4, no.length());
                    } else {
                        noStr = bean.getHide_bank_no();
                    }
                    bankStr[i] = bean.getBank_name() + "(" + noStr + ")";
                    // Set on every pass, so after the loop the last card in the list is the
                    // default selection.
                    bank_no = bean.getBank_no();
                    viewHolder.withdraw_tv_bank.setText(bean.getBank_name()+"(" + getString(R.string.end_no) + noStr + ")");
                }
                // Must run after the loop, because the dialog is built from the finished bankStr
                // array.
                initDialog();
                // optDouble yields NaN when the key is absent, while getDouble for free_cash_money
                // and the displayed fields throws and ends the parse.
                useMoney = data.optDouble("useMoney");
                sessionId = data.getString("session_id");
                cashFee = data.optDouble("cashFee");
                free_cash_money = data.getDouble("free_cash_money");
                viewHolder.withdraw_tv_use_money.setText(AppTools.scienceTurnNum(data.getDouble("useMoney")));
                viewHolder.tv_cannot.setText("(含不可提现 ¥" + AppTools.scienceTurnNum(data.getDouble("no_cash_money")) + ")");
                /** 免费提现:**/
                viewHolder.withdraw_tv_free.setText("免费提现额度: ¥" + AppTools.scienceTurnNum(data.getDouble("free_cash_money")));
            }
        });
    }

    private void initDialog() {
        bankDialog = dia.getSingleSelectDialog(getActivity(), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The index into bankList, which shares bankStr's order.
                position = bankDialog.getSelectPosition();
                BankCardBean bean = bankList.get(position);
                String no = bean.getHide_bank_no();
                String noStr = "";
                if (no.length() > 4) {
                    noStr = bean.getHide_bank_no().substring(no.length() - 4, no.length());
                } else {
                    noStr = bean.getHide_bank_no();
                }
                // Updates the card number the withdraw request sends, and the label in the same
                // last-four format as the load.
                bank_no = bean.getBank_no();
                viewHolder.withdraw_tv_bank.setText(bean.getBank_name() +"(" +getString(R.string.end_no) + noStr + ")");
                bankDialog.dismiss();
            }
        }, bankStr);
    }

    /**
     * 提现直接提现
     */
    private void withdrawMoney() {
        // Sends card, amount, pay password and the two key fields to the cash endpoint. On success
        // it opens the finish screen with the amount captured at the last button click.
        WihtdrawBeans sBean = new WihtdrawBeans();
        sBean.setBankNo(bank_no);
        sBean.setMoney(viewHolder.withdraw_et_money.getText().toString());
        sBean.setPayPwd(mPassward);
        sBean.setMackey(mMackey);
        sBean.setKey(key);
        NetUtils.send("cash/doCash.html", sBean, new EasyRequset(getActivity()) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                Intent intent = new Intent(getActivity(), WithdrawFinshAct.class);
                intent.putExtra("money", money);
                startActivity(intent);
            }
        });
    }

    class PointWatch implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            System.out.println("arg0" + s.toString());
            // Splitting on the decimal point separates the whole and fractional digits, e.g.
            // "12.345" gives ["12", "345"].
            String[] money = s.toString().split("\\.");
            if (money.length > 1) {
                // More than two decimals drops the last character, so "12.345" becomes "12.34".
                // Each setText here triggers this watcher again for the new text.
                if (money[1].length() > 2) {
                    viewHolder.withdraw_et_money.setText(s.toString().substring(0, (s.toString().length() - 1)));
                }
                if (money[0].length() > 0 && money[1].length() > 0) {
                    // An amount above the available balance is replaced by the balance itself.
                    if (useMoney != null && Double.parseDouble(s.toString()) > useMoney) {
                        viewHolder.withdraw_et_money.setText("" + String.valueOf(useMoney));
                    }
                    // A zero value longer than three characters, such as "0.00", shows a toast and
                    // resets to "0"; a shorter one such as "0.0" passes.
                    if (Double.parseDouble(s.toString()) == 0 && s.length() > 3) {
                        AppTools.toast("输入金额大于可提现金额");
                        viewHolder.withdraw_et_money.setText("0");
                    }
                } else if (money[0].length() > 0) {
                    if (useMoney != null && Double.parseDouble(money[0]) > useMoney) {
                        viewHolder.withdraw_et_money.setText(AppTools.scienceTurnNum(useMoney));
                    }
                    if (Double.parseDouble(money[0]) == 0 && s.length() > 3) {
                        AppTools.toast("输入金额大于可提现金额");
                        viewHolder.withdraw_et_money.setText("0");
                    }
                }
                // Recomputes the fee for every text change that contains a point.
                password();
            } else {
                // Text without a point is clamped and zero-checked the same way, and the fee is
                // recomputed only when it is non-empty.
                if (s.length() > 0 && money.length > 0) {
                    if (useMoney != null && Double.parseDouble(s.toString()) > useMoney) {
                        viewHolder.withdraw_et_money.setText(AppTools.scienceTurnNum(useMoney));
                    }
                    if (Double.parseDouble(s.toString()) == 0 && s.length() > 3) {
                        AppTools.toast("输入金额大于可提现金额");
                        viewHolder.withdraw_et_money.setText("0");
                    }
                    password();
                }
            }
            // Moves the cursor to the end, since any setText above would otherwise leave it at the
            // start.
            viewHolder.withdraw_et_money.setSelection(viewHolder.withdraw_et_money.getText().toString().length());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}

/*
 * Lets a user open a deposit account either as a personal user or as a company user, by sending
 * real-name and bank-card details to the server. On creation it loads the personal setup data.
 * Choosing a user type swaps which rows are visible and reloads the bank list for that mode. Each
 * successful load builds a bank selection dialog, shows the phone number and wires the click
 * listeners. Submitting checks the form, then posts to the personal or company endpoint. A success
 * opens a web page carrying the returned takenId, and the host activity closes when that page
 * returns; a scanned bank card image is read by OCR into the card-number field.
 */
package com.rd.app.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.activity.WebViewRealNameAct;
import com.rd.app.bean.ComPanyBean;
import com.rd.app.bean.DredgeDepositBean;
import com.rd.app.bean.InitDredgeDepositBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.dialog.SingleSelectDialog;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.CardRecognitionUtil;
import com.rd.app.utils.CheckOutIDCard;
import com.rd.app.utils.FileUtil;
import com.rd.framework.activity.ActivityUtils;
import com.rd.framework.log.Log;
import com.rd.jkc.R;
import com.rd.jkc.gen.Frag_dredge_deposit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DredgeDepositFrag extends BasicFragment<Frag_dredge_deposit> {
    public static final String TAG = DredgeDepositFrag.class.getSimpleName();
    /**
     * Set once when the fragment is constructed, so every request from one instance sends the same
     * ts, and the same signa computed from it by NetUtils.getSign.
     */
    String ts = String.valueOf(System.currentTimeMillis());
    /**
     * initData posts to the first URL and perData to the second; requestDredgeDeposit posts to the
     * third and companyDredgeDeposit to the fourth.
     */
    String to_bank_realname_url = AppConfig.URL_HOST + "account/toBankComRealName.html";
    String to_per_realname_url = AppConfig.URL_HOST + "account/toBankRealName.html";
    String bank_realname_url = AppConfig.URL_HOST + "account/bankRealName.html";
    String company_realname_url = AppConfig.URL_HOST + "account/bankComRealName.html";
    /**
     * The company bank dialog; it stays null until initData succeeds and initDialog runs.
     */
    private SingleSelectDialog perType;
    /**
     * The personal bank dialog; it stays null until perData succeeds and perDialog runs.
     */
    private SingleSelectDialog mBankDialog;
    private ComPanyBean companyBean;
    /**
     * Option order sets the indices returned by the user type dialog. The same label texts are
     * compared literally in onActivityCreated, type and the submit handler, so a change of wording
     * must be made in all of them.
     */
    private String[] person = {"个人用户", "企业用户"};
    /**
     * A list copy of person, filled by initView, so the dialog's selected index can be looked up.
     */
    private List<String> persons = new ArrayList();
    /**
     * Starts at 0 and is written only by the personal bank dialog's click handler.
     */
    private int position;
    private int companyPosition;
    private DredgeDepositBean mDredgeDepositBean;
    private SingleSelectDialog userType;
    private SingleSelectDialog companyType;
    /**
     * Papers type labels; company_type compares these exact texts to set purpose, and datas is
     * their list copy.
     */
    private String[] data = {"组织机构代码","营业执照","社会统一信用代码"};
    private List<String> datas = new ArrayList();
    private InitDredgeDepositBean mInitDredgeDepositBean;
    /**
     * Rebuilt by both initDialog and perDialog, so it holds the names from whichever bank list was
     * loaded last.
     */
    private String[] bankStr;
    /**
     * Request code for the real-name web page. When it comes back as requestCode, onActivityResult
     * closes the host activity.
     */
    private static final int REQUESTCODE = 1001;

    // 用于获取身份证识别结果
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * These codes and REQUEST_CODE_CAMERA are matched in onActivityResult, and each routes the
     * saved image file to a different recognizer.
     */
    private static final int REQUEST_CODE_DRIVING_LICENSE = 103;
    private static final int REQUEST_CODE_VEHICLE_LICENSE = 104;
    /**
     * Stays null until a papers type is picked; companyDredgeDeposit sends it as cardType.
     */
    private String purpose = null;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restyles the shared action bar: dark title text on a white bar, with a different back
        // icon.
        viewHolder.include_iv_left.setImageResource(R.drawable.left_haircut);
        viewHolder.actionbar_tv_title.setTextColor(0xff4d4d4d);
        viewHolder.include_rl_bar.setBackgroundResource(R.color.white);
        setHeader(true, getString(R.string.dredge_deposit), null);
        // The OCR token is requested here, before any scan button can be pressed.
        CardRecognitionUtil.initAccessToken(getActivity());
        // Builds the user type and papers type dialogs and the user type row listener; it must run
        // before the row can be tapped.
        initView();
        // The label has just been set to the personal option, so the personal branch below is the
        // one that runs when the fragment first appears.
        viewHolder.tv_user_type.setText("个人用户");
        if (viewHolder.tv_user_type.getText().toString().equals("个人用户")) {
            viewHolder.rl_company.setVisibility(View.GONE);
            viewHolder.rl_papers_type.setVisibility(View.GONE);
            viewHolder.rl_bank_company.setVisibility(View.GONE);
            viewHolder.rl_id_card.setVisibility(View.VISIBLE);
            viewHolder.add_bank_rl_bank_realname.setVisibility(View.VISIBLE);
            viewHolder.rl_bank_bankname.setVisibility(View.VISIBLE);
            viewHolder.iv_dredge_query.setVisibility(View.VISIBLE);
            viewHolder.rl_number_card.setVisibility(View.GONE);
            viewHolder.dredge_view.setVisibility(View.GONE);

            // The bank row and submit listeners are attached only once this load succeeds.
            perData();
        } else if (viewHolder.tv_user_type.getText().toString().equals("企业用户")) {
            viewHolder.rl_number_card.setVisibility(View.VISIBLE);
            viewHolder.dredge_view.setVisibility(View.VISIBLE);
            viewHolder.rl_company.setVisibility(View.VISIBLE);
            viewHolder.rl_papers_type.setVisibility(View.VISIBLE);
            viewHolder.rl_bank_company.setVisibility(View.VISIBLE);
            viewHolder.rl_id_card.setVisibility(View.GONE);
            viewHolder.add_bank_rl_bank_realname.setVisibility(View.GONE);
            viewHolder.rl_bank_bankname.setVisibility(View.GONE);
            viewHolder.iv_dredge_query.setVisibility(View.GONE);
            initData();
        }
    }

    /**
     * Copies the option arrays into lists, then creates the user type and papers type dialogs. It
     * is called only once, from onActivityCreated, so the lists are not filled twice.
     */
    private void initView() {
        for (String str :
                person) {
            persons.add(str);
        }
        for (String str : data) {
            datas.add(str);
        }

        user_type();
        company_type();
        //选择身份
        viewHolder.rl_user_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the dialog is already showing, it is dismissed first and then shown again.
                if (userType.isShowing()) {
                    userType.dismiss();
                }
                userType.show();
            }
        });
    }

    /**
     * Loads the company setup data. It sends the shared auth parameters, and when res_code is
     * "9999" it builds the company bank dialog, shows the returned phone number and wires the
     * listeners. Any other code shows res_msg, and a transport failure logs the error and shows
     * its message.
     */
    private void initData() {
        HttpUtils httpUtils = new HttpUtils();
        RequestParams Params = new RequestParams();
        Params.addBodyParameter("appkey", "YOUR_APP_KEY");
        Params.addBodyParameter("signa", NetUtils.getSign(ts));
        Params.addBodyParameter("ts", ts);
        Params.addBodyParameter("mobileType", "2");
        // Token and user id come from the stored user bean, so a logged-in user must already be
        // set in SharedInfo.
        Params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        Params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        Params.addBodyParameter("versionNumber", AppTools.getVersion());
        httpUtils.send(HttpRequest.HttpMethod.POST,
                to_bank_realname_url, Params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String str = responseInfo.result;
                        // The parsed bean is kept because initDialog and companyDredgeDeposit both
                        // read its bank list later.
                        companyBean = new Gson().fromJson(str, ComPanyBean.class);
                        if ("9999".equals(companyBean.getRes_code())) {
                            initDialog();
                            viewHolder.tv_phone_number.setText(companyBean.getRes_data().getPhone());
                            initListener();
                        } else {
                            AppTools.toast(companyBean.getRes_msg());
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        Log.e(TAG, error.toString());
                        AppTools.toast(msg);
                    }
                });

    }

    /**
     * Same flow as initData, but for the personal endpoint. Its result is kept in
     * mInitDredgeDepositBean, and it builds the personal bank dialog instead.
     */
    private void perData() {
        HttpUtils httpUtils = new HttpUtils();
        RequestParams Params = new RequestParams();
        Params.addBodyParameter("appkey", "YOUR_APP_KEY");
        Params.addBodyParameter("signa", NetUtils.getSign(ts));
        Params.addBodyParameter("ts", ts);
        Params.addBodyParameter("mobileType", "2");
        Params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        Params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        Params.addBodyParameter("versionNumber", AppTools.getVersion());
        httpUtils.send(HttpRequest.HttpMethod.POST,
                to_per_realname_url, Params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String str = responseInfo.result;
                        mInitDredgeDepositBean = new Gson().fromJson(str, InitDredgeDepositBean.class);
                        if ("9999".equals(mInitDredgeDepositBean.getRes_code())) {
                            perDialog();
                            viewHolder.tv_phone_number.setText(mInitDredgeDepositBean.getRes_data().getPhone());
                            initListener();
                        } else {
                            AppTools.toast(mInitDredgeDepositBean.getRes_msg());
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        Log.e(TAG, error.toString());
                        AppTools.toast(msg);
                    }
                });

    }

    /**
     * Lists the company banks by getPtcptnm for display. The click handler captures this load's
     * bankList, and companyDredgeDeposit later sends getPrcptcd at the same index.
     */
    private void initDialog() {
        final List<ComPanyBean.ResDataBean.BankListBean> bankList = companyBean.getRes_data().getBankList();
        bankStr = new String[bankList.size()];
        for (int i = 0; i < bankList.size(); i++) {
            bankStr[i] = bankList.get(i).getPtcptnm();
        }
        perType = dia.getSelectper(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // companyPosition is kept apart from the personal bank dialog's position.
                // companyDredgeDeposit reads it against companyBean's list, so it must hold an
                // index chosen from that list.
                companyPosition = perType.getSelectPosition();
                ComPanyBean.ResDataBean.BankListBean bankListBean = bankList.get(companyPosition);
                viewHolder.tv_bank_company.setText(bankListBean.getPtcptnm());
                perType.dismiss();
            }
        }, bankStr);
    }

    /**
     * Lists the personal banks by getBankname. requestDredgeDeposit later sends getBankid from the
     * entry at the chosen position.
     */
    private void perDialog() {
        final List<InitDredgeDepositBean.ResDataBean.BankListBean> bankList = mInitDredgeDepositBean.getRes_data().getBankList();
        bankStr = new String[bankList.size()];
        for (int i = 0; i < bankList.size(); i++) {
            bankStr[i] = bankList.get(i).getBankname();
        }

        mBankDialog = dia.getSingleSelectDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // This writes position, which only the personal bank dialog uses.
                // requestDredgeDeposit indexes mInitDredgeDepositBean's list with it, so the index
                // must come from this dialog's list.
                position = mBankDialog.getSelectPosition();
                InitDredgeDepositBean.ResDataBean.BankListBean bankListBean = bankList.get(position);
                viewHolder.tv_bank_bankname.setText(bankListBean.getBankname());
                mBankDialog.dismiss();
            }
        }, bankStr);
    }

    /**
     * Picking an option writes its label into tv_user_type and calls type, which swaps the visible
     * rows and reloads that mode's data.
     */
    private void user_type() {
        userType = dia.getuserType(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // position holds the selected bank, so the user type index stays local
                int selected = userType.getSelectPosition();
                String as = persons.get(selected);
                viewHolder.tv_user_type.setText(as);
                type(as);
                userType.dismiss();
            }
        }, person);
    }

    /**
     * Maps the chosen papers type to the purpose code sent as cardType. Index 0 gives "8", index 1
     * gives "9" and index 2 gives "Q". The chosen label is also written into et_papers_card, and
     * submit checks that field is not empty.
     */
    private void company_type() {
        companyType = dia.getcomPany(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // position holds the selected bank, so the papers type index stays local
                int selected = companyType.getSelectPosition();
                String string = datas.get(selected);
                viewHolder.et_papers_card.setText(string);
                if (string.equals("组织机构代码")){
                    purpose = "8";
                }else if (string.equals("营业执照")){
                    purpose = "9";
                }else if (string.equals("社会统一信用代码")){
                    purpose = "Q";
                }
                companyType.dismiss();
            }
        }, data);
    }

    /**
     * Runs after each successful load. setOnClickListener replaces any earlier listener, so
     * repeated loads do not stack handlers. The personal and company bank rows open mBankDialog
     * and perType, each of which exists only after its own load has succeeded.
     */
    private void initListener() {
        //选择开户银行
        viewHolder.rl_bank_bankname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBankDialog.isShowing()) {
                    mBankDialog.dismiss();
                }
                mBankDialog.show();
            }
        });
        //选择企业开户银行
        viewHolder.rl_bank_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (perType.isShowing()) {
                    perType.dismiss();
                }
                perType.show();
            }
        });
        viewHolder.rl_papers_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (companyType.isShowing()){
                    companyType.dismiss();
                }
                companyType.show();
            }
        });
        viewHolder.btn_dredge_deposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch is picked by comparing the label text, so it must match the exact
                // personal option text in person.
                if (getViewHolder().tv_user_type.getText().toString().equals("个人用户")) {
                    if (TextUtils.isEmpty(viewHolder.tv_user_type.getText().toString())) {
                        AppTools.toast(getString(R.string.select_user_type));
                    } else if (TextUtils.isEmpty(viewHolder.et_bank_realname.getText().toString())) {
                        AppTools.toast(getString(R.string.bank_realname_hint));
                    } else if (!CheckOutIDCard.IsIDcard(viewHolder.et_id_card.getText().toString())) {
                        AppTools.toast(getString(R.string.inpout_right_idcard));
                    } else if (TextUtils.isEmpty(viewHolder.et_bank_bankno.getText().toString())) {
                        AppTools.toast(getString(R.string.bank_bankno_hint));
                    } else {
                        // Spaces are stripped before the length check. For example, "1234 5678
                        // 9012 3456" becomes 16 characters and passes, while 14 or 20 characters
                        // are rejected. The unstripped text is what gets sent.
                        String replace = viewHolder.et_bank_bankno.getText().toString().replace(" ", "");
                        if (replace.length() < 15 || replace.length() > 19) {
                            AppTools.toast(getString(R.string.bank_card_add_right_card));
                        } else if (TextUtils.isEmpty(viewHolder.tv_bank_bankname.getText())) {
                            AppTools.toast(getString(R.string.bank_bankname_hint));
                        } else {
                            requestDredgeDeposit();
                        }
                    }
                } else {
                    // Company path: it needs a company name, a papers type, a papers number, a
                    // card number of 15 to 19 characters once spaces are removed, and a chosen
                    // company bank.
                    if (TextUtils.isEmpty(viewHolder.tv_user_type.getText().toString())) {
                        AppTools.toast(getString(R.string.select_user_type));
                    } else if (TextUtils.isEmpty(viewHolder.company_name.getText().toString())) {
                        AppTools.toast(getString(R.string.request_company_name));
                    } else if (TextUtils.isEmpty(viewHolder.et_papers_card.getText().toString())) {
                        AppTools.toast(getString(R.string.request_papers_type));
                    } else if (TextUtils.isEmpty(viewHolder.et_id_number.getText().toString())) {
                        AppTools.toast(getString(R.string.request_type_number));
                    } else if (TextUtils.isEmpty(viewHolder.et_bank_bankno.getText().toString())) {
                        AppTools.toast(getString(R.string.bank_bankno_hint));
                    } else {
                        String replace = viewHolder.et_bank_bankno.getText().toString().replace(" ", "");
                        if (replace.length() < 15 || replace.length() > 19) {
                            AppTools.toast(getString(R.string.bank_card_add_right_card));
                        } else if (TextUtils.isEmpty(viewHolder.tv_bank_company.getText().toString())) {
                            AppTools.toast(getString(R.string.bank_bankname_hint));
                        } else {
                            companyDredgeDeposit();
                        }
                    }
                }
            }
        });
        viewHolder.iv_dredge_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the service phone dialog.
                call_name();
            }
        });
        //打开银行卡扫描
        viewHolder.iv_dredge_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scanning is delegated to CardRecognitionUtil. A captured bank card image is read
                // into et_bank_bankno by the bankCard case in onActivityResult.
                CardRecognitionUtil.discernBankCard(getActivity());
            }
        });

    }

    /**
     * Mirrors the visibility setup in onActivityCreated for the chosen label. Each switch reloads
     * that mode's data, which rebuilds its bank dialog and rewires the listeners. Any other text
     * leaves the view unchanged.
     */
    private void type(String s) {
        if (s.equals("个人用户")) {
            viewHolder.rl_company.setVisibility(View.GONE);
            viewHolder.rl_papers_type.setVisibility(View.GONE);
            viewHolder.rl_bank_company.setVisibility(View.GONE);
            viewHolder.rl_id_card.setVisibility(View.VISIBLE);
            viewHolder.add_bank_rl_bank_realname.setVisibility(View.VISIBLE);
            viewHolder.rl_bank_bankname.setVisibility(View.VISIBLE);
            viewHolder.iv_dredge_query.setVisibility(View.VISIBLE);
            viewHolder.rl_number_card.setVisibility(View.GONE);
            viewHolder.dredge_view.setVisibility(View.GONE);
            perData();

        } else if (s.equals("企业用户")) {
            viewHolder.rl_number_card.setVisibility(View.VISIBLE);
            viewHolder.dredge_view.setVisibility(View.VISIBLE);
            viewHolder.rl_company.setVisibility(View.VISIBLE);
            viewHolder.rl_papers_type.setVisibility(View.VISIBLE);
            viewHolder.rl_bank_company.setVisibility(View.VISIBLE);
            viewHolder.rl_id_card.setVisibility(View.GONE);
            viewHolder.add_bank_rl_bank_realname.setVisibility(View.GONE);
            viewHolder.rl_bank_bankname.setVisibility(View.GONE);
            viewHolder.iv_dredge_query.setVisibility(View.GONE);
            initData();
        }
    }

    /**
     * A new dialog is built on each call from the service_phone layout. The dialog_new_version
     * image dismisses it, and because it is cancelable, back also closes it.
     */
    private void call_name() {
        final Dialog dialog = new Dialog(getActivity(), R.style.popupDialog);
        dialog.setContentView(R.layout.service_phone);
        dialog.setCancelable(true);
        ImageView dialog_new_version = (ImageView) dialog.getWindow().findViewById(R.id.dialog_new_version);
        dialog_new_version.setOnClickListener(new View.OnClickListener() {// 取消按钮
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Submits the personal real-name request, with the shared auth parameters plus name, ID
     * number, chosen bank id and card number. A "9999" res_code opens the returned web page;
     * anything else shows res_msg.
     */
    private void requestDredgeDeposit() {
        HttpUtils httpUtils = new HttpUtils();
        RequestParams Params = new RequestParams();
        Params.addBodyParameter("appkey", "YOUR_APP_KEY");
        Params.addBodyParameter("signa", NetUtils.getSign(ts));
        Params.addBodyParameter("ts", ts);
        Params.addBodyParameter("mobileType", "2");
        Params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        Params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        Params.addBodyParameter("versionNumber", AppTools.getVersion());

        Params.addBodyParameter("realName", viewHolder.et_bank_realname.getText().toString());
        Params.addBodyParameter("cardId", viewHolder.et_id_card.getText().toString());
        // position indexes the list held in mInitDredgeDepositBean, so it must come from the
        // personal bank dialog built from that same response.
        Params.addBodyParameter("bankid", mInitDredgeDepositBean.getRes_data().getBankList().get(position).getBankid());
        Params.addBodyParameter("bankNo", viewHolder.et_bank_bankno.getText().toString());
        httpUtils.send(HttpRequest.HttpMethod.POST, bank_realname_url, Params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String str = responseInfo.result;
                mDredgeDepositBean = new Gson().fromJson(str, DredgeDepositBean.class);
                if ("9999".equals(mDredgeDepositBean.getRes_code())) {
                    String url = mDredgeDepositBean.getRes_data().getUrl();
                    String takenId = mDredgeDepositBean.getRes_data().getTakenId();
                    Intent intent = new Intent(getActivity(), WebViewRealNameAct.class);
                    intent.putExtra("title", getString(R.string.dredge_deposit));
                    // With a returned url U and takenId T, the page opened is "U?takenId=T".
                    intent.putExtra("url", url + "?takenId=" + takenId);
                    // Started from the host activity with REQUESTCODE. This fragment's
                    // onActivityResult closes the activity when that request code arrives.
                    getActivity().startActivityForResult(intent, REQUESTCODE);
                } else {
                    AppTools.toast(mDredgeDepositBean.getRes_msg());
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, error.toString());
                AppTools.toast(msg);
            }
        });

    }

    /**
     * **********************************************************************************************
     *                                          企业开户
     * **********************************************************************************************
     */
    private void companyDredgeDeposit() {
        // Company version of requestDredgeDeposit. It sends the company name as realName, purpose
        // as cardType and the papers number as cardId, and posts to company_realname_url.
        HttpUtils httpUtils = new HttpUtils();
        RequestParams Params = new RequestParams();
        Params.addBodyParameter("appkey", "YOUR_APP_KEY");
        Params.addBodyParameter("signa", NetUtils.getSign(ts));
        Params.addBodyParameter("ts", ts);
        Params.addBodyParameter("mobileType", "2");
        Params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        Params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        Params.addBodyParameter("versionNumber", AppTools.getVersion());

        Params.addBodyParameter("realName", viewHolder.company_name.getText().toString());
        Params.addBodyParameter("cardType", purpose);
        Params.addBodyParameter("cardId", viewHolder.et_id_number.getText().toString());
        // The company bank is sent by its getPrcptcd value, while the dialog showed its getPtcptnm
        // name at the same index.
        Params.addBodyParameter("bankid", companyBean.getRes_data().getBankList().get(companyPosition).getPrcptcd());
        Params.addBodyParameter("bankNo", viewHolder.et_bank_bankno.getText().toString());
        httpUtils.send(HttpRequest.HttpMethod.POST, company_realname_url, Params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String str = responseInfo.result;
                mDredgeDepositBean = new Gson().fromJson(str, DredgeDepositBean.class);
                if ("9999".equals(mDredgeDepositBean.getRes_code())) {
                    String url = mDredgeDepositBean.getRes_data().getUrl();
                    String takenId = mDredgeDepositBean.getRes_data().getTakenId();
                    Intent intent = new Intent(getActivity(), WebViewRealNameAct.class);
                    intent.putExtra("title", getString(R.string.dredge_deposit));
                    intent.putExtra("url", url + "?takenId=" + takenId);
                    getActivity().startActivityForResult(intent, REQUESTCODE);
                } else {
                    AppTools.toast(mDredgeDepositBean.getRes_msg());
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, error.toString());
                AppTools.toast(msg);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 识别成功回调，银行卡识别
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            // The camera result is handled only when it carries data. contentType chooses between
            // the ID card front, the ID card back and the bank card recognizers.
            if (null != data) {
                String contentType = data.getStringExtra("contentType");
                // Each recognizer reads the image from the file path given by
                // FileUtil.getSaveFile, not from the Intent.
                String filePath = FileUtil.getSaveFile(getActivity().getApplicationContext()).getAbsolutePath();
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        CardRecognitionUtil.recIDCard(getActivity(), "front", filePath);
                    } else if ("IDCardBack".equals(contentType)) {
                        CardRecognitionUtil.recIDCard(getActivity(), "back", filePath);
                    } else if ("bankCard".equals(contentType)) {
                        recBankCard(filePath);
                    }
                }
            }
        }


        // The driving and vehicle license results read the same saved file and need no
        // contentType.
        if (requestCode == REQUEST_CODE_DRIVING_LICENSE && resultCode == Activity.RESULT_OK) {
            String filePath = FileUtil.getSaveFile(getActivity().getApplicationContext()).getAbsolutePath();
            CardRecognitionUtil.recDrivingCard(getActivity(), filePath);
        }

        if (requestCode == REQUEST_CODE_VEHICLE_LICENSE && resultCode == Activity.RESULT_OK) {
            String filePath = FileUtil.getSaveFile(getActivity().getApplicationContext()).getAbsolutePath();
            CardRecognitionUtil.recVehicleCard(getActivity(), filePath);
        }
        // This compares resultCode, not requestCode, with REQUESTCODE. When they match it shows
        // the bankCardNumber extra as a toast.
        if (resultCode == REQUESTCODE) {
            String bankCardNumber = data.getStringExtra("bankCardNumber");
            AppTools.toast(bankCardNumber);
        }

        // Any return from the real-name web page closes the host activity, whatever its result
        // code.
        if (requestCode == REQUESTCODE) {
            ActivityUtils.pop(getActivity());
        }
    }

    /**
     * Sends the saved image to the Baidu OCR bank card recognizer and writes a recognized number
     * into the card-number field.
     */
    private void recBankCard(String filePath) {
        BankCardParams param = new BankCardParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance().recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                if (result != null) {
                    if (result.getBankCardType() == BankCardResult.BankCardType.Credit || result.getBankCardType() ==
                            BankCardResult.BankCardType.Debit) {
                    }
                    // An empty number counts as a failed recognition, and the field is left
                    // unchanged.
                    if (TextUtils.isEmpty(result.getBankCardNumber())) {
                        AppTools.toast("银行卡识别失败");
                    } else {
                        // Spaces are removed, so "1234 5678 9012 3456" is written as
                        // "1234567890123456", which passes submit's 15 to 19 character check.
                        String replace = result.getBankCardNumber().replace(" ", "");
                        viewHolder.et_bank_bankno.setText(replace);
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                // Recognition errors show a generic toast, and the OCRError message goes only to
                // the debug log.
                AppTools.toast("识别出错");
                android.util.Log.d("DredgeDepositFrag", "onError: " + error.getMessage());
            }

        });
    }

    @Override
    public void onDestroy() {
        // 释放内存资源
        CameraNativeHelper.release();
        // The camera helper and the OCR instance are released before the fragment's own teardown,
        // pairing with the token set up in onActivityCreated.
        OCR.getInstance().release();
        super.onDestroy();
    }
}

/*
 * Runs the screen where a user invests in a plan by a whole number of copies. The plan comes in
 * the intent extra "obj". onActivityCreated sends two requests: one for the up-rate coupon list
 * and one for the pay detail, which fills detailBean. It then installs the input filter and
 * watchers and wires the buttons. A custom on-screen keypad appends digits to the amount field.
 * Each text change recomputes total, total_money, investActual and the expected earning from the
 * plan's apr plus upRate. The invest button checks the balance and posts joinPlan.
 * onActivityResult takes results from the coupon picker and from the authorize and transfer flows.
 */
package com.rd.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rd.app.activity.InvestBifrostSucceedAct;
import com.rd.app.activity.InvestSucceedAct;
import com.rd.app.activity.InvestUpRateAct;
import com.rd.app.bean.r.RBifrostDetailBean;
import com.rd.app.bean.r.RBifrostPayBean;
import com.rd.app.bean.r.RExperienceBean;
import com.rd.app.bean.r.RProductDetailBean;
import com.rd.app.bean.r.RRedpacketBean;
import com.rd.app.bean.r.RToInvestBean;
import com.rd.app.bean.r.RUpRateBean;
import com.rd.app.bean.r.RUpRateListBean;
import com.rd.app.bean.s.SBifrostDetailBean;
import com.rd.app.bean.s.SBifrostPayBean;
import com.rd.app.bean.s.SToInvestBean;
import com.rd.app.dialog.AppDialog;
import com.rd.app.dialog.PayDialog;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Bifrost_invest_layout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 理财页面
 */
public class BifrostsFrag extends BasicFragment<Bifrost_invest_layout> {

    // 使用的红包id集合 , 体验金id集合
    private String redIds = "", experienceIds = "";
    // 红包抵扣金额
    private double redpacketAmount;
    // 体验金抵扣金额
    private int experienceAmount;
    // 红包数据类
    private List<RRedpacketBean> redpacketList;
    // 体验金的list
    private List<RExperienceBean> experiencList;
    // 加息券数据类
    private List<RUpRateBean> upRateList;
    // 标的数据类
    private RProductDetailBean productDetailBean;
    // Intent传过来的计划详情对象
    private RBifrostDetailBean bifrostDetailBean;
    /**
     * Both come from the plan in "obj". id must parse as an int for the coupon request, and uuid
     * must parse as a long for the pay-detail request.
     */
    private String uuid, id;
    private RToInvestBean bean;
    // 输入的份数
    private int total;
    //使用加息券编号
    private long uprateId;
    //加息卷年华收益率
    private double upRate;
    //实际投资
    private double investActual;
    //投资金额
    private double total_money;
    //应付现金实际
    private double payActual;
    //支付dialog
    private PayDialog payDialog;
    //对话框
    private AppDialog dialog;
    //输入的金额供本界面调用
    private String inputMoney;
    //彩虹支付详情的json数据
    private RBifrostPayBean  detailBean;
    /**
     * The most digits allowed after a decimal point in the amount field, enforced by the filter in
     * setEdittext.
     */
    private static final int DECIMAL_DIGITS = 2;
    /**
     * The request codes below tell onActivityResult which launched activity is returning.
     */
    private static final int REQUESTCODE_REDPACKET = 100;
    private static final int REQUESTCODE_EXPERIENCE = 101;
    private static final int REQUESTCODE_UPRATE = 102;
    private static final int REQUESTCODE_MONEY_MORE_MORE_AUTHORIZE = 103;
    private static final int REQUESTCODE_MONEY_MORE_MORE_TRANSFER = 200;
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // "obj" must hold an RBifrostDetailBean with a plan. Otherwise the next two lines fail
        // before anything else is set up.
        bifrostDetailBean = (RBifrostDetailBean) getActivity().getIntent().getSerializableExtra("obj");
        uuid = bifrostDetailBean.getPlan().getUuid();
        id = String.valueOf(bifrostDetailBean.getPlan().getId());
        setHeader(true, "出借", null);
        // The requests go out before the watchers exist. Until the pay-detail reply arrives,
        // detailBean is null, and afterTextChanged treats every input as zero.
        callHttp();
        setEdittext();
        setListener();
    }


    private void initView() {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUESTCODE_REDPACKET: // 选择红包返回
                if (resultCode == Activity.RESULT_OK) {
                    // An empty "ids" means the user cleared the selection, so the amount is reset
                    // to 0. Otherwise the "sum" extra is shown with the yuan unit, for example 5.0
                    // followed by the unit.
                    redIds = data.getStringExtra("ids");
                    if (redIds.equals("")) {
                        redpacketAmount = 0;
                        getViewHolder().red_packet_amount_tv.setText(getString(R.string.please_choose));
                    } else {
                        redpacketAmount = data.getDoubleExtra("sum", 0);
                        getViewHolder().red_packet_amount_item.setVisibility(View.VISIBLE);
                        getViewHolder().red_packet_amount_tv.setText(String.valueOf(redpacketAmount) + getString(R.string.unit_yuan));

                    }
                }
                break;
            case REQUESTCODE_EXPERIENCE: // 选择体验金返回
                if (resultCode == Activity.RESULT_OK) {
                    // Only a cleared selection is handled here. A non-empty result stores the ids,
                    // and experienceAmount keeps its earlier value.
                    experienceIds = data.getStringExtra("ids");
                    if (experienceIds.equals("")) {
                        experienceAmount = 0;
                        getViewHolder().experience_amount_tv.setText(getString(R.string.please_choose));
                    }
                }
                break;
            case REQUESTCODE_UPRATE: //加息卷返回
                if (resultCode == Activity.RESULT_OK) {
                    // An id of 0 means no coupon was chosen, so upRate falls back to 0 and the
                    // label goes back to the prompt.
                    uprateId = data.getLongExtra("id", 0);
                    if(uprateId != 0){
                    	upRate = data.getDoubleExtra("rate", 0);
                        getViewHolder().up_rate_amount_item.setVisibility(View.VISIBLE);
                        getViewHolder().up_rate_amount_tv.setText(upRate+"%");
                    }else{
                    	upRate = 0;
                        getViewHolder().up_rate_amount_tv.setText(getString(R.string.please_choose));
                    }
                    // The coupon rate is added to the plan rate before the earning is
                    // recalculated. For example, an apr of 8 plus an upRate of 1.5 gives 9.5,
                    // which is passed with the plan's timeLimit and the current investActual.
                    double newApr = (bifrostDetailBean.getPlan().getApr())+upRate;
                    String earning = AppTools.calculate(String.valueOf(newApr),String.valueOf(bifrostDetailBean.getPlan().getTimeLimit()),String.valueOf(investActual),2,false);
                	getViewHolder().earning_money.setText(earning);

                	Log.i("BuyFrag","加息券id"+  uprateId);
                }
                break;
            case REQUESTCODE_MONEY_MORE_MORE_AUTHORIZE://授权返回
            	// The authorize flow only reports back a message, and a missing result intent is
            	// ignored.
            	if (data == null) break;
            	String message = data.getStringExtra("message");
            	AppTools.toast(message);
            	break;
            case REQUESTCODE_MONEY_MORE_MORE_TRANSFER:// 转账返回
            	if (data == null) break;
            	// 成功时 code 返回 88
            	int code = data.getIntExtra("code", -1);
            	// The amount is copies times eachMoney cut down to an int. For example, 3 copies
            	// at 1000.0 gives 3000. The success screen is pushed and this activity is popped,
            	// and the returned message is toasted whatever the code was.
            	if (code == 88){
            		Intent intent = new Intent();
            		intent.putExtra("invest_amount", total*((int)detailBean.getEachMoney()));
            		intent.putExtra("uuid", uuid);
            		intent.putExtra("type", "Bifrost");
            		ActivityUtils.push(getActivity(), InvestSucceedAct.class, intent);
            		ActivityUtils.pop(getActivity());
            	}
            	String message1 = data.getStringExtra("message");
            	AppTools.toast(message1);
                break;
        }
    }

    /**
     * 各种点击监听都在这里
     */
    private void setListener() {
        // 投资
        getViewHolder().pay_commit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // total stays below 1 while the field is empty, is 0, or the pay detail has not
                // arrived. That ensures detailBean is set whenever the balance check runs.
                if (total < 1) {

                    AppTools.toast("请输入出借份额");
                } else if (Double.parseDouble(detailBean.getUseMoney())<(total*((int)detailBean.getEachMoney()))) {
                    AppTools.toast("你的可用余额不足,请先去充值");
                } else {
                	doInvestHttp();
                }
            }
        });

     // 加息券
        getViewHolder().up_rate_item.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// 如果输入金额为空
				inputMoney = viewHolder.input_amount_edit.getText().toString();
				// The coupon picker opens only for a non-empty, non-zero amount. upRateList is
				// still null unless the coupon reply reported a non-zero count. The current
				// uprateId is passed so the picker knows the present choice.
				if (TextUtils.isEmpty(inputMoney) || Double.parseDouble(inputMoney) == 0) {
					AppTools.toast(getString(R.string.please_input_amount));
				} else {
					Intent intent = new Intent();
					intent.putExtra("from", 1);
					intent.putExtra("id", uprateId);
					intent.putExtra("list", (Serializable)upRateList);
					ActivityUtils.push(getActivity(), InvestUpRateAct.class, intent,REQUESTCODE_UPRATE);
				}
			}
		});
        
        //弹出键盘
        getViewHolder().input_amount_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyBoard();
            }
        });

        //完成:关闭键盘;控制虚拟键盘的显示与隐藏
        getViewHolder().rl_ll_tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBoard();
            }
        });

        //删除钱数
        getViewHolder().btn_price_del.setOnClickListener(mClickListener);

        //给输入框设置监听
        getViewHolder().input_amount_edit.addTextChangedListener(new BuyFrag.TradeTextWatcher(getViewHolder().input_amount_edit, null));

        //输入框输入的数字
        TextView[] mBtnkey_digits = new TextView[10];
        // The ten digit keys btn_price_0 to btn_price_9 are looked up by resource name in the
        // activity's view tree, and each one is routed to mClickListener.
        for (int i = 0; i < 10; i++) {
            String strid = String.format("btn_price_%d", i);
            mBtnkey_digits[i] = (TextView) getActivity().findViewById(getActivity().getResources()
                    .getIdentifier(strid, "id", getActivity().getPackageName()));
            mBtnkey_digits[i].setOnClickListener(mClickListener);
        }
    }

    private void doInvestHttp(){
    	/**
    	 * 投资请求
    	 */
    	SBifrostPayBean sBean = new SBifrostPayBean();
    	sBean.setUuid(uuid);
    	sBean.setJoinCopies(total);
    	// 0 stands for no coupon and is sent as null.
    	sBean.setUprateId(uprateId == 0 ? null : String.valueOf(uprateId));

    	// On success, the reply's chestLogId, chestType and hasChest are forwarded. optInt yields
    	// 0 for any that are absent. The success screen is pushed and this activity is popped.
    	NetUtils.send("financialPlan/joinPlan.html",sBean,new EasyRequset(getActivity()) {
            protected void onData(JSONObject data) throws JSONException {
            	Intent intent = new Intent();
        		intent.putExtra("uuid", uuid);
        		intent.putExtra("status", 1);
        		intent.putExtra("cai", "pay");
        	    intent.putExtra("id", id);
        	    intent.putExtra("invest_amount", total_money);
        	    intent.putExtra("type", "Bifrost");
				intent.putExtra("chestLogId", data.optInt("chestLogId"));
				intent.putExtra("chestType", data.optInt("chestType"));
				intent.putExtra("hasChest", data.optInt("hasChest"));
        		ActivityUtils.push(getActivity(), InvestBifrostSucceedAct.class, intent);
        		ActivityUtils.pop(getActivity());
            }
        });
    }
    /**
     * 各种输入键盘
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            String input;
            switch (view.getId()) {
                case R.id.btn_price_1:
                case R.id.btn_price_2:
                case R.id.btn_price_3:
                case R.id.btn_price_4:
                case R.id.btn_price_5:
                case R.id.btn_price_6:
                case R.id.btn_price_7:
                case R.id.btn_price_8:
                case R.id.btn_price_9:
                case R.id.btn_price_0:
                case R.id.btn_count_00:
                    // The key's label is appended to the current text. setText then runs the
                    // watchers, so the totals and earning follow each key press.
                    input = ((TextView) view).getText().toString();
                    if (input == null) {
                        getViewHolder().input_amount_edit.setText(input);
                    } else if (input != null) {
                        String strTmp = getViewHolder().input_amount_edit.getText().toString();
                        strTmp = strTmp + input;
                        getViewHolder().input_amount_edit.setText(strTmp);
                    }
                    break;
                case R.id.btn_price_point:
                    break;
                case R.id.btn_price_del: //删除操作
                    // Removes the last character. An empty field simply stays empty.
                    if (getViewHolder().input_amount_edit.getText().length() > 0) {
                        String strTmp = getViewHolder().input_amount_edit.getText().toString();
                        strTmp = strTmp.substring(0, strTmp.length() - 1);
                        getViewHolder().input_amount_edit.setText(strTmp);
                    } else {
                        getViewHolder().input_amount_edit.setText("");
                    }
                    break;
            }
        }
    };

    /**
     * 文本变化后把光标移到末尾
     */
    public static class TradeTextWatcher implements TextWatcher {
        private EditText mEditText;

        public TradeTextWatcher(EditText edit, TextView text) {
            mEditText = edit;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // Puts the cursor after the last character after every change, so text set by the
            // keypad keeps the caret at the end.
            int len = mEditText.getText().length();
            mEditText.setSelection(len);
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        @Override
        public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
        }
    }

    private void setEdittext() {
        InputFilter lengthfilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // 删除等特殊字符，直接返回
                CharSequence sequence = null;
                // An empty source is a deletion. Returning null accepts the edit unchanged.
                if ("".equals(source.toString())) {
                    return sequence;
                }
                String dValue = dest.toString();
                // Rejects characters once the text already holds DECIMAL_DIGITS digits after the
                // point. For "12.34", split gives "34", diff = 2 + 1 - 2 = 1, and a typed "5"
                // shrinks to subSequence(0, 0), an empty string. For "12.3", diff is 0, so the
                // keystroke is kept. "12." splits into a single part and is also accepted.
                String[] splitArray = dValue.split("\\.");
                if (splitArray.length > 1) {
                    String dotValue = splitArray[1];
                    int diff = dotValue.length() + 1 - DECIMAL_DIGITS;
                    if (diff > 0) {
                        sequence = source.subSequence(start, end - diff);
                    }
                }
                return sequence;
            }
        };

        getViewHolder().input_amount_edit.setFilters(new InputFilter[]{lengthfilter});
        getViewHolder().input_amount_edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            // 计算实际投资与预期收益
            @Override
            public void afterTextChanged(Editable arg0) {
                // With no text or no pay detail yet, everything is reset. investActual falls back
                // to experienceAmount so the earning still reflects any experience funds.
                if (TextUtils.isEmpty(arg0.toString()) || detailBean == null) {
                    total = 0;
                    total_money = 0;
                    investActual = experienceAmount;
                    payActual = 0;
                    getViewHolder().pay_actual.setText("0.00");
                } else {
                    // The text is read as a count of copies. For example, 5 copies at an eachMoney
                    // of 1000.0 gives a total_money of 5000.
                    total = Integer.parseInt(arg0.toString());
                    getViewHolder().available_balance.setText(total+"");
                    total_money = Double.parseDouble(String.valueOf(total*((int)detailBean.getEachMoney())));
                	investActual = total_money;
                    
                    getViewHolder().pay_actual.setText(total*((int)detailBean.getEachMoney())+"");
                    getViewHolder().moeny_price.setText(total*((int)detailBean.getEachMoney()) + "");
                    // An input above the remaining copies is replaced by the remaining count,
                    // which runs this method again with the capped value. For example, typing 25
                    // with 20 left rewrites the field to 20.
                    if (total > detailBean.getSurplusCopies()) {
                        getViewHolder().input_amount_edit.setText(detailBean.getSurplusCopies()+"");
                        getViewHolder().input_amount_edit.setSelection(getViewHolder().input_amount_edit.getText().length());
                    }
                }
                // The earning is recomputed on every change, in both branches, from the plan apr
                // plus any coupon rate and the current investActual.
                String earning = AppTools.calculate(String.valueOf((bifrostDetailBean.getPlan().getApr())+upRate),String.valueOf(bifrostDetailBean.getPlan().getTimeLimit()),String.valueOf(investActual),2,false);
            	getViewHolder().earning_money.setText(earning);
            }
        });

    }

    /*
      * 网络请求
     */
    private void callHttp() {
    	/**
    	 * 加息券请求
    	 */
        SToInvestBean sToInvestBean = new SToInvestBean();
        sToInvestBean.setId(Integer.parseInt(id));
        NetUtils.send("invest/getUpRateList.html",sToInvestBean,new EasyRequset() {
            protected void onData(JSONObject data) throws JSONException {
                Gson gson = new Gson();
                // 加息券的数据类实体
                RUpRateListBean rUpRateListBean = gson.fromJson(data.toString(), RUpRateListBean.class);
                // A zero count hides the coupon arrow and amount and shows a "no coupons" label.
                // upRateList then stays null.
                if (rUpRateListBean.getUp_rate_count() == 0) {
                    getViewHolder().up_rate_label.setText("当前没有可使用加息券");
                    getViewHolder().up_rate_arrow.setVisibility(View.INVISIBLE);
                    getViewHolder().up_rate_amount_tv.setVisibility(View.INVISIBLE);
                }
                if (rUpRateListBean.getUp_rate_count() != 0) {
                    // Each element of "up_rate_list" is converted with Gson and added to a fresh
                    // list, which replaces any earlier one.
                    JSONArray array = data.getJSONArray("up_rate_list");
                    // 初始化加息券数据类
                    upRateList = new ArrayList<RUpRateBean>();
                    for (int i = 0; i < array.length(); i++) {
                        RUpRateBean bean = gson.fromJson(array.get(i).toString(), RUpRateBean.class);
                        upRateList.add(bean);
                }
            }
        }});

        /**
    	 * 支付详情请求
    	 */
    	SBifrostDetailBean sBean = new SBifrostDetailBean();
    	sBean.setUuid(Long.parseLong(uuid));
    	NetUtils.send("financialPlan/payDtail.html",sBean,new EasyRequset(getActivity()) {
            protected void onData(JSONObject data) throws JSONException {
                Gson gson = new Gson();
                // 支付详情的数据类实体
                detailBean = gson.fromJson(data.toString(), RBifrostPayBean.class);
                // Setting the field to its own text runs the watchers again now that detailBean is
                // set. Anything typed before the reply arrived is then priced.
                getViewHolder().input_amount_edit.setText(getViewHolder().input_amount_edit.getText().toString());
                // The local total shadows the copies field. It is the minimum outlay: for example,
                // 2 start copies at 500.0 gives 1000.0, shown as the minimum copies and their
                // price.
                double total = detailBean.getStartCopies()*detailBean.getEachMoney();
                getViewHolder().invest_min.setText(detailBean.getStartCopies()+"份起投 "+"    "+detailBean.getStartCopies()+"份="+total+"元");
                // inputMoney is overwritten with the available balance, which is shown in the
                // red-packet label.
                inputMoney = detailBean.getUseMoney();
                getViewHolder().red_packet_amount_tv.setText(inputMoney);
                getViewHolder().invest_remain.setText(detailBean.getSurplusCopies()+"");

            }
        });

    }

    /**
     * 设置edittext不可编辑
     */
    public void setEditTextUnEdit() {
        // Stops the amount field from taking focus in both touch and non-touch modes.
        viewHolder.input_amount_edit.setFocusable(false);
        viewHolder.input_amount_edit.setFocusableInTouchMode(false);
    }
    
    /**
     * 隐藏键盘
     */
    protected void hideKeyBoard(){
        // The keypad is the rl_dimss view inside this layout, so hiding it only changes that
        // view's visibility.
        getViewHolder().rl_dimss.setVisibility(View.GONE);
    }

    /**
     * 显示键盘
     */
    protected void showKeyBoard(){
        getViewHolder().rl_dimss.setVisibility(View.VISIBLE);
    }
}

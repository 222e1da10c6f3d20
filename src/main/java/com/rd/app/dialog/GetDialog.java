/*
 * Builds and returns the app's dialogs: a progress dialog, an earnings calculator, text prompts,
 * hint and overdue notices, a real-name prompt, a photo-source picker, four single-choice pickers
 * and a payment or exchange result screen. The progress, calculator, photo and picker getters
 * build their dialog once and return the cached instance afterwards, so arguments that shape those
 * layouts count only on the first call. The other getters create a fresh Dialog subclass per call
 * and inflate its views in onCreate, so the public EditText fields are filled only after that
 * dialog is shown. The overdue and result dialogs start activities themselves and need an Activity
 * context.
 */
package com.rd.app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.app.activity.ActivityExclusiveAct;
import com.rd.app.activity.BifostExchangeAct;
import com.rd.app.activity.LoginAct;
import com.rd.app.activity.MyOrderAct;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;

/**
 * 获取各种东西的dialog
 *
 */
public class GetDialog {

    /**
     * Shared progress dialog, created with the context of the first getLoginDialog call and reused
     * by every later call.
     */
    private CustomProgressDialog progressDialog = null;
    private Dialog calculateDialog = null;
    /**
     * Assigned in getInputDialog's onCreate, so it points at the most recently shown input dialog
     * and stays unset until one has been shown.
     */
    public EditText et_input;
    /**
     * Assigned only when an input dialog is built with isMb true; otherwise it keeps whatever an
     * earlier dialog left in it.
     */
    public EditText et_mb_input;
    /**
     * Assigned together with et_name_input in getBifostGivenInputDialog's onCreate, so read them
     * only after that dialog is shown.
     */
    public EditText et_num_input;
    public EditText et_name_input;
    private Dialog inputDialog;
    private Dialog bifostGivenInputDialog;//赠送输入框
    /**
     * Amount passed to AppTools.calculate. An empty field is stored as "0", and the last typed
     * value carries over between calculator openings.
     */
    private String tender = "0";
    private String apr = "22";//历史年化率
    private String time = "1";//历史标时间
    private int repayment_type = 1;//历史还款方式
    private Boolean isDay = false;//历史是天标吗？
    /**
     * Kept as fields so the text watcher can read the amount and rewrite the earnings text on each
     * edit.
     */
    private EditText calculate_et_money;
    private TextView calculate_tv_earn;

    //宝箱
    private Dialog chestDialog = null;
    private Dialog openChestDialog = null;

    private Dialog hintDialog = null;
    private Dialog overdueDialog = null;
    private Dialog paySuccessDialog= null;
    Dialog photoDialog;

    Dialog addRealDialog;
    /**
     * Each picker is cached by its own getter, so the four dialogs keep separate value lists and
     * listeners.
     */
    SingleSelectDialog comPany,user,singleSelect,Selectper;

    /**
     * Only the message and the cancelable flag are refreshed per call. The dialog stays bound to
     * the context it was first created with.
     */
    public CustomProgressDialog getLoginDialog(Context paramActivity, String paramMess) {
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(paramActivity);
        }
        progressDialog.setMessage(paramMess);
        progressDialog.setCancelable(true);
        return progressDialog;
    }

    /**
     * The rate, term, repayment type and day flag are stored before the cache check. A cached
     * calculator therefore uses the new values on the next amount change. The term label and the
     * first earnings text are written only when the dialog is first built.
     */
    public Dialog getCalculateDialog(final Context context, String vo_apr, String vo_time, int vo_repayment_type, boolean vo_isDay) {
        apr = vo_apr;
        time = vo_time;
        repayment_type = vo_repayment_type;
        isDay = vo_isDay;
        if (calculateDialog == null) {
            calculateDialog = new Dialog(context, R.style.dialog_style);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_calculate, null);
            ImageView iv_close = (ImageView) view.findViewById(R.id.dialog_iv_close);
            iv_close.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    calculateDialog.dismiss();
                }
            });

            TextView tv_time = (TextView) view.findViewById(R.id.dialog_tv_time);
            // isDay picks the unit appended to the term: time "3" is shown as 3 followed by the
            // day unit string when true, or the month unit string when false.
            if (isDay) {
                tv_time.setText(time + context.getString(R.string.unit_day));
            } else {
                tv_time.setText(time + context.getString(R.string.unit_month));
            }
            calculate_et_money = (EditText) view.findViewById(R.id.dialog_et_money);
            calculate_tv_earn = (TextView) view.findViewById(R.id.dialog_tv_earn);
            // The first earnings text uses the current tender. That is "0" on first use, or the
            // amount typed during an earlier opening.
            calculate_tv_earn.setText(AppTools.calculate(apr, time, tender, repayment_type, isDay) + context.getString(R.string.unit_yuan));
            calculate_et_money.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Reads the field rather than s. Empty text resets tender to "0", so calculate
                    // never receives an empty amount.
                    String etString = calculate_et_money.getText().toString();
                    if (!etString.equals("")) {
                        tender = etString;
                    } else {
                        tender = "0";
                    }
                    calculate_tv_earn.setText(AppTools.calculate(apr, time, tender, repayment_type, isDay) + context.getString(R.string.unit_yuan));
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Centered, full width, as tall as its content, using the popup animation.
            Window window = calculateDialog.getWindow();
            window.setContentView(view);
            window.setGravity(Gravity.CENTER);
            window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.popup_anim_style);

            // Touching outside the calculator dismisses it, in addition to the close icon.
            calculateDialog.setCanceledOnTouchOutside(true);
        }
        return calculateDialog;
    }


    /**
     * A new dialog is created on each call. Both buttons only forward to the caller's listeners,
     * so the caller must dismiss the dialog and read et_input after it has been shown.
     */
    public Dialog getInputDialog(final Context context, final OnClickListener cancelListener, final OnClickListener ensureListener,
                                 final CharSequence tag, String hint, Boolean ispaswd, boolean isMb) {
        inputDialog = new Dialog(context, R.style.dialog_style) {
            LinearLayout layout;

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                layout = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                        R.layout.dialog_et, null);
                layout.findViewById(R.id.dialog_btn_cancel).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.dialog_btn_cancel).setOnClickListener(cancelListener);
                layout.findViewById(R.id.dialog_btn_ensure).setOnClickListener(ensureListener);
                TextView tv_tag = (TextView) layout.findViewById(R.id.dialog_tv_tag);
                tv_tag.setText(tag);
                et_input = (EditText) layout.findViewById(R.id.dialog_et_input);
                // ispaswd must be non-null because it is unboxed here. Input type 129 is applied
                // only when it is true.
                if (ispaswd) {
                    et_input.setInputType(129);
                }
                // The second field stays hidden, and et_mb_input is not reassigned, unless isMb is
                // set.
                if (isMb) {
                    et_mb_input = (EditText) layout.findViewById(R.id.dialog_et_mb_input);
                    et_mb_input.setVisibility(View.VISIBLE);
                }
                et_input.setHint(hint);
                setContentView(layout);
            }
        };
        return inputDialog;
    }
    /**
     * Follows the deferred pattern of getInputDialog with two fields: hintName goes to
     * et_name_input and hintNum to et_num_input. The close icon and the ensure text forward to the
     * caller's listeners.
     */
    public Dialog getBifostGivenInputDialog(final Context context, final OnClickListener cancelListener, final OnClickListener ensureListener,
                                            final CharSequence tag, String hintName, String hintNum) {
        bifostGivenInputDialog = new Dialog(context, R.style.dialog_style) {
            LinearLayout layout;

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                layout = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                        R.layout.dialog_et_fork_out, null);
                layout.findViewById(R.id.iv_dialog_fork_out).setOnClickListener(cancelListener);
                layout.findViewById(R.id.tv_dialog_ensure).setOnClickListener(ensureListener);
                TextView tv_tag = (TextView) layout.findViewById(R.id.dialog_tv_tag);
                tv_tag.setText(tag);
                et_name_input = (EditText) layout.findViewById(R.id.dialog_et_input);
                et_num_input = (EditText) layout.findViewById(R.id.dialog_et_mb_input);
                et_name_input.setHint(hintName);
                et_num_input.setHint(hintNum);
                setContentView(layout);
            }
        };
        return bifostGivenInputDialog;
    }

    public Dialog getChestDialog(Context context, int chestType, OnClickListener openChestListener, OnClickListener shareChestActivityListener,
                                 OnClickListener chestDialogCloseListener) {
        return chestDialog;
    }

    public Dialog getOpenChestDialog(Context context, int chestType, long prizeType, String prize, OnClickListener shareChestActivityListener) {
        return openChestDialog;
    }

    /**
     * Delegates with a null title, which leaves the layout's own title text in place.
     */
    public Dialog getHintDialog(final Context context, OnClickListener ensureListener, CharSequence hint, boolean isCancel) {
        return this.getHintDialog(context, null, ensureListener, hint, isCancel);
    }

    /**
     * 软提醒
     *
     * @param context
     * @param title
     * @param ensureListener
     * @param isCancel
     * @return
     */
    public Dialog getHintDialog(final Context context, final CharSequence title, OnClickListener ensureListener, CharSequence hint, boolean isCancel) {
        // A new dialog is created on each call. Cancel dismisses the dialog itself, while ensure
        // is handed to the caller, whose listener must close it.
        hintDialog = new Dialog(context, R.style.dialog_style) {
            LinearLayout layout;

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                layout = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                        R.layout.dialog_hint, null);
                // isCancel only toggles the cancel button's visibility. Its dismiss listener is
                // attached either way.
                if (isCancel) {
                    layout.findViewById(R.id.dialog_btn_cancel).setVisibility(View.VISIBLE);
                } else {
                    layout.findViewById(R.id.dialog_btn_cancel).setVisibility(View.GONE);
                }
                layout.findViewById(R.id.dialog_btn_cancel).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        hintDialog.dismiss();
                    }
                });
                layout.findViewById(R.id.dialog_btn_ensure).setOnClickListener(ensureListener);
                TextView tv_title = (TextView) layout.findViewById(R.id.dialog_tv_title);
                // A null title leaves the layout's default title untouched.
                if (title != null) {
                    tv_title.setText(title);
                }
                TextView tv_hint = (TextView) layout.findViewById(R.id.dialog_tv_hint);
                tv_hint.setText(hint);
                setContentView(layout);
            }
        };
        return hintDialog;
    }

    /**
     * Back and outside touches are disabled below, so the buttons are the only way out. Cancel
     * runs the caller's listener. Ensure opens LoginAct with the extra type "overdue" and needs
     * context to be an Activity for the cast.
     */
    public Dialog getOverdueDialog(final Context context, String msg, final OnClickListener cancleClick, boolean isCancle) {
        overdueDialog = new Dialog(context, R.style.dialog_style) {
            LinearLayout layout;

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                layout = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                        R.layout.dialog_overdue, null);
                Button cancle = (Button) layout.findViewById(R.id.dialog_btn_cancel);
                // isCancle only controls visibility. The caller's listener is attached to the
                // cancel button in both cases.
                if (!isCancle) {
                    cancle.setVisibility(View.GONE);
                } else {
                    cancle.setVisibility(View.VISIBLE);
                }
                layout.findViewById(R.id.dialog_btn_cancel).setOnClickListener(cancleClick);
                layout.findViewById(R.id.dialog_btn_ensure).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("type", "overdue");
                        ActivityUtils.push((Activity) context, LoginAct.class, intent);
                        // Dismissed after the login screen has been pushed.
                        overdueDialog.dismiss();
                    }
                });
                TextView tv_title = (TextView) layout.findViewById(R.id.dialog_tv_title);
                tv_title.setVisibility(View.VISIBLE);
                TextView tv_hint = (TextView) layout.findViewById(R.id.dialog_tv_hint);
                tv_hint.setText(msg);
                setContentView(layout);
            }
        };
        overdueDialog.setCancelable(false);
        overdueDialog.setCanceledOnTouchOutside(false);
        return overdueDialog;
    }

    /**
     * Reuses the dialog_hint layout with the title hidden, the ensure button relabelled with the
     * real-name string, and a fixed message. Both clicks go to the caller's listeners.
     */
    public Dialog getAddRealDialog(final Context context, final OnClickListener cancleClick,
                                   final OnClickListener toAddClick) {
        addRealDialog = new Dialog(context, R.style.dialog_style) {
            LinearLayout layout;

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                layout = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                        R.layout.dialog_hint, null);
                layout.findViewById(R.id.dialog_btn_cancel).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.dialog_btn_cancel).setOnClickListener(cancleClick);
                Button btn = (Button) layout.findViewById(R.id.dialog_btn_ensure);
                btn.setText(context.getResources().getString(R.string.realname_to_real_name));
                TextView tv = (TextView) layout.findViewById(R.id.dialog_tv_title);
                tv.setVisibility(View.GONE);
                layout.findViewById(R.id.dialog_btn_ensure).setOnClickListener(toAddClick);
                TextView tv_hint = (TextView) layout.findViewById(R.id.dialog_tv_hint);
                tv_hint.setText(context.getString(R.string.realname_to_real_name_show));
                setContentView(layout);
            }
        };
        return addRealDialog;
    }

    /**
     * 选择拍照和相册的dialog
     *
     * @param context
     * @param takePhotoClick
     * @param albumClick
     * @return
     */
    @SuppressLint("InflateParams")
    public Dialog getPhotoDialog(final Context context, final OnClickListener takePhotoClick, final OnClickListener albumClick) {
        // The dialog is built on the first call only. Later calls return it with the first call's
        // listeners and ignore the new arguments.
        if (photoDialog == null) {
            photoDialog = new Dialog(context, R.style.dialog_style);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_photo, null);
            View tvTakePhoto = view.findViewById(R.id.dialog_tv_take_photo);
            View tvAlbum = view.findViewById(R.id.dialog_tv_album);
            View tvCancle = view.findViewById(R.id.dialog_tv_cancle);
            tvTakePhoto.setOnClickListener(takePhotoClick);
            tvAlbum.setOnClickListener(albumClick);
            tvCancle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoDialog.dismiss();
                }
            });

            Window window = photoDialog.getWindow();
            window.setContentView(view);
            window.setGravity(Gravity.CENTER);
            window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.popup_anim_style);

            // Besides the cancel row, the back key and outside touches also close the dialog.
            photoDialog.setCancelable(true);
            photoDialog.setCanceledOnTouchOutside(true);
        }
        return photoDialog;
    }

    /**
     * 单选
     * @param context
     * @param confirmClick
     * @return
     */
    @SuppressLint("InflateParams")
    public SingleSelectDialog getSingleSelectDialog(final Context context, final OnClickListener confirmClick, String[] value) {
        // The first call creates the picker, wires confirmClick and stores value. Later calls
        // return the cached picker and ignore both arguments, so showing a different list needs a
        // new GetDialog.
        if (singleSelect==null) {
            singleSelect=new SingleSelectDialog(context, R.style.dialogStyle);
            singleSelect.findViewById(R.id.dialog_select_tv_confirm).setOnClickListener(confirmClick);
            singleSelect.findViewById(R.id.dialog_select_tv_cancle).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    singleSelect.dismiss();
                }
            });
            // Anchored to the bottom. Full width and a height of 700 are written into the window's
            // LayoutParams object.
            Window window = singleSelect.getWindow();
            window.setGravity(Gravity.BOTTOM);
            LayoutParams  lp = window.getAttributes();
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = 700;
           singleSelect.setCancelable(true);
            singleSelect.setCanceledOnTouchOutside(true);
            singleSelect.setValue(value);
        }
        return singleSelect;
    }
    @SuppressLint("InflateParams")
    public SingleSelectDialog getSelectper(final Context context, final OnClickListener confirmClick, String[] value) {
        // Same construction as getSingleSelectDialog, cached separately in Selectper.
        if (Selectper==null) {
            Selectper=new SingleSelectDialog(context, R.style.dialogStyle);
            Selectper.findViewById(R.id.dialog_select_tv_confirm).setOnClickListener(confirmClick);
            Selectper.findViewById(R.id.dialog_select_tv_cancle).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Selectper.dismiss();
                }
            });
            Window window = Selectper.getWindow();
            window.setGravity(Gravity.BOTTOM);
            LayoutParams  lp = window.getAttributes();
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = 700;
            Selectper.setCancelable(true);
            Selectper.setCanceledOnTouchOutside(true);
            Selectper.setValue(value);
        }
        return Selectper;
    }

    /**
     * 单选 用户类型
     * @param context
     * @param confirmClick
     * @return
     */
    @SuppressLint("InflateParams")
    public SingleSelectDialog getuserType(final Context context, final OnClickListener confirmClick, String[] value) {
        // Same construction as getSingleSelectDialog, cached separately in user.
        if (user==null) {
            user=new SingleSelectDialog(context, R.style.dialogStyle);
            user.findViewById(R.id.dialog_select_tv_confirm).setOnClickListener(confirmClick);
            user.findViewById(R.id.dialog_select_tv_cancle).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    user.dismiss();
                }
            });
            Window window = user.getWindow();
            window.setGravity(Gravity.BOTTOM);
            LayoutParams  lp = window.getAttributes();
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = 700;
            user.setCancelable(true);
            user.setCanceledOnTouchOutside(true);
            user.setValue(value);
        }
        return user;
    }
    /**
     * 单选 类型
     * @param context
     * @param confirmClick
     * @return
     */
    @SuppressLint("InflateParams")
    public SingleSelectDialog getcomPany(final Context context, final OnClickListener confirmClick, String[] value) {
        // Same construction as getSingleSelectDialog, cached separately in comPany.
        if (comPany==null) {
            comPany=new SingleSelectDialog(context, R.style.dialogStyle);
            comPany.findViewById(R.id.dialog_select_tv_confirm).setOnClickListener(confirmClick);
            comPany.findViewById(R.id.dialog_select_tv_cancle).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    comPany.dismiss();
                }
            });
            Window window = comPany.getWindow();
            window.setGravity(Gravity.BOTTOM);
            LayoutParams  lp = window.getAttributes();
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = 700;
            comPany.setCancelable(true);
            comPany.setCanceledOnTouchOutside(true);
            comPany.setValue(value);
        }
        return comPany;
    }



    /**
     * 兑换成功/支付成功
     * @param context
     * @param prizeTotalAmount
     * @param type // 0-兑换 1-支付
     * @return
     */
    public Dialog getPaySuccessDialog(final Context context, final double prizeTotalAmount, final int type) {
        // A new dialog is created on each call and cannot be dismissed by back or outside touch,
        // so its two links are the only exits. Both links dismiss the dialog, push an activity and
        // finish the host, so context must be an Activity.
        paySuccessDialog = new Dialog(context, R.style.popupDialog) {
            LinearLayout view;

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                view = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                        R.layout.dialog_pay_success, null);
                TextView tvOrderAmount = (TextView) view.findViewById(R.id.tv_order_amount);
                TextView tvOrderReview = (TextView) view.findViewById(R.id.tv_order_review);
                TextView tvBackToHome = (TextView) view.findViewById(R.id.tv_back_to_home);
                TextView tvPaySuccess = (TextView) view.findViewById(R.id.tv_pay_success);
                TextView tvExchangeSuccess = (TextView) view.findViewById(R.id.tv_exchange_success);

                // Type 0 shows only the exchange text. Type 1 shows the amount, formatted by
                // AppTools.scienceTurnNum after a yuan sign, and the payment text. Any other value
                // leaves the layout's defaults.
                switch (type) {
                    case 0:
                        tvOrderAmount.setVisibility(View.GONE);
                        tvPaySuccess.setVisibility(View.GONE);
                        tvExchangeSuccess.setVisibility(View.VISIBLE);
                        tvExchangeSuccess.setText("兑换成功");
                        break;
                    case 1:
                        tvOrderAmount.setVisibility(View.VISIBLE);
                        tvPaySuccess.setVisibility(View.VISIBLE);
                        tvExchangeSuccess.setVisibility(View.GONE);
                        tvOrderAmount.setText("￥" + AppTools.scienceTurnNum(prizeTotalAmount));
                        tvPaySuccess.setText("支付成功");
                        break;
                }

                tvOrderReview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (paySuccessDialog.isShowing()) {
                            paySuccessDialog.dismiss();
                        }
                        Intent intent = new Intent();
                        // The type is passed as a string, "0" or "1" for the two handled cases.
                        // CLEAR_TOP is set before MyOrderAct is pushed.
                        intent.putExtra("orderType", String.valueOf(type));
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        ActivityUtils.push((Activity) context, MyOrderAct.class, intent);
                        ((Activity) context).finish();
                    }
                });

                tvBackToHome.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (paySuccessDialog.isShowing()) {
                            paySuccessDialog.dismiss();
                        }
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Type 0 returns to BifostExchangeAct and any other type to
                        // ActivityExclusiveAct.
                        ActivityUtils.push((Activity) context, type==0?BifostExchangeAct.class:ActivityExclusiveAct.class, intent);
                        ((Activity) context).finish();
                    }
                });

                setContentView(view);
            }
        };
        paySuccessDialog.setCancelable(false);
        paySuccessDialog.setCanceledOnTouchOutside(false);
        return paySuccessDialog;
    }
}

/*
 * Shows the signed-in user's account and security page: the avatar, masked phone, username,
 * real-name, custody-authorization, pay-password, email and risk-assessment status.
 * onActivityCreated builds the photo dialog, wires the click handlers and asks for the risk-test
 * status. onResume, and each successful avatar upload, fetch the security info; setView fills the
 * views from it and stores the bean the handlers read. Changing the avatar is a chain of activity
 * results: a camera capture or gallery pick, then CropImageActivity, then a two-request upload.
 * Logout clears the lock password and the stored user info, then pushes the main tab screen.
 */
package com.rd.app.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Media;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.rd.app.activity.BindEmailAct;
import com.rd.app.activity.DredgeDepositAct;
import com.rd.app.activity.MainTabAct;
import com.rd.app.activity.PwdUpdateAct;
import com.rd.app.activity.WebViewRiskkAct;
import com.rd.app.bean.r.RRealNameBean;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.bean.s.SUploadAvatarBean;
import com.rd.app.bean.s.SuploadAvatar2;
import com.rd.app.cfg.AppConfig;
import com.rd.app.crop.CropImageActivity;
import com.rd.app.custom.MyApplication;
import com.rd.app.custom.SharedInfo;
import com.rd.app.dialog.GetDialog;
import com.rd.app.lock.LockManager;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.net.QuickRequest;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.ImageLoader;
import com.rd.framework.activity.ActivityUtils;
import com.rd.framework.log.Log;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_account_safe;
import com.tencent.android.tpush.XGPushManager;

import java.io.File;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The views come from the generated Frag_account_safe holder, reached through viewHolder.
 */
public class AccountSafeFrag extends BasicFragment<Frag_account_safe> {
    /**
     * Holds the hint dialog built most recently. Each confirm listener dismisses through this
     * field at click time, so it closes whichever dialog was shown last.
     */
    private Dialog dialog;
    private String path;
    /**
     * photoDialog is built once in initDialog and is reused for every tap on the avatar.
     */
    private Dialog photoDialog, pwdDialog;
    // 请求标识
    private static final int FLAG_CHOOSE_IMG = 100;
    /**
     * Request code for the camera capture. The matching result carries no path, so the file name
     * is kept in localTempImageFileName.
     */
    private static final int FLAG_CHOOSE_PHONE = 200;
    /**
     * Request code for the crop screen. Its result holds the final image path in the "path" extra.
     */
    private static final int FLAG_MODIFY_FINISH = 300;
    private static final int REQUESTCODE_MONEY_MORE_MORE_AUTHORIZE = 103;// 跳转开通资金托管(能联动解联动)
    /**
     * Set just before the camera is launched and read again when its result arrives, to rebuild
     * the captured file's path. Both camera steps depend on this one field.
     */
    private String localTempImageFileName = "";
    public static String IMAGE_PATH = "cdjr";
    public static final File FILE_SDCARD = Environment
            .getExternalStorageDirectory();
    public static final File FILE_LOCAL = new File(FILE_SDCARD, IMAGE_PATH);
    /**
     * Camera captures are written into this folder under the external storage root; it is created
     * on demand before each capture.
     */
    public static final File FILE_PIC_SCREENSHOT = new File(FILE_LOCAL,
            "images/screenshots");

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // photoDialog must exist before the avatar is tapped, because the avatar click handler
        // calls show on it.
        initDialog();
        bindEvent();
        // The risk label is fetched once per activity creation, not on resume, so it is not
        // refreshed when the user returns from the assessment page.
        riskTest();
    }

    /****************
     * 授权管理中风险评测状态
     *****************/
    private void riskTest() {
        NetUtils.send("riskTesting/getRiskTestStatus.html", new STokenBean(), new EasyRequset(getActivity()) {
            @Override
            protected void onData(JSONObject data)
                    throws JSONException {

                // optString returns "" when the key is absent, so only an explicit "0" clears the
                // label. Any other value reads the userRiskTesting record.
                if (data.optString("riskTestedStatus").equals("0")) {
                    viewHolder.tv_riskTeste.setText("");
                } else {
                    JSONObject riskTesting = data.optJSONObject("userRiskTesting");
                    // A missing record gives type 0. It then falls to the final else, so it shows
                    // the same label as type 4. For example, type 2 shows the second label and
                    // type 7 shows the last one.
                    int type = riskTesting == null ? 0 : riskTesting.optInt("type");
                    if (type == 1) {
                        viewHolder.tv_riskTeste.setText("保守型   ");
                    } else if (type == 2) {
                        viewHolder.tv_riskTeste.setText("稳健型   ");
                    } else if (type == 3) {
                        viewHolder.tv_riskTeste.setText("成长型   ");
                    } else {
                        viewHolder.tv_riskTeste.setText("进取型   ");
                    }
                }

            }
        });
    }

    /**
     * Set only at the end of setView; the click handlers read it, so they ignore taps until a
     * security-info response has arrived.
     */
    private RRealNameBean bean;

    /**
     * Called only from the security-info response. Each status picks the row text, and a completed
     * status also removes the row's arrow drawable and its click listener.
     */
    private void setView(final RRealNameBean bean) {
        ImageLoader.getInstances(getActivity()).stub_id = R.drawable.default_tx;
        ImageLoader.getInstances(getActivity()).DisplayImage(bean.getAvatar(),
                viewHolder.account_riv_head);
        viewHolder.account_safe_tv_bind_phone.setText(bean.getHide_phone());
        String name = bean.getUsername();
        viewHolder.account_safe_tv_user_name.setText(name);
        // realname_status 1 shows the masked real name and makes the row inert. Status 2 shows the
        // under-review text. Any other value, such as 0 or -1, shows the unconfirmed text.
        if (bean.getRealname_status() == 1) {
            viewHolder.account_safe_tv_pay_account.setText(bean.getHide_realname());
            viewHolder.account_safe_tv_pay_account.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // Clearing the listener here is final for this view. bindEvent runs only once, so a
            // later setView with another status does not reattach it.
            viewHolder.account_safe_rl_pay_account.setOnClickListener(null);
        } else if (bean.getRealname_status() == 2) {
            viewHolder.account_safe_tv_pay_account
                    .setText(getString(R.string.account_safe_tv_shen_confirm));
        } else {
            viewHolder.account_safe_tv_pay_account
                    .setText(getString(R.string.account_safe_tv_no_confirm));
        }
        // Authorized users get the plain text and no tap target. Otherwise the row keeps the
        // handler from bindEvent.
        if (bean.isIsauthorize()) {
            viewHolder.account_safe_authorize_tv
                    .setText(getString(R.string.account_safe_tv_authorized));
            viewHolder.account_safe_authorize_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            viewHolder.account_safe_authorize_rl.setOnClickListener(null);
        } else {
            viewHolder.account_safe_authorize_tv
                    .setText(getString(R.string.account_safe_tv_no_authorize));
        }
        // The literal is compared first, so a null has_set_paypwd counts as "not set".
        if ("1".equals(bean.getHas_set_paypwd())) {
            viewHolder.account_safe_tv_pay.setText(getString(R.string.pwd_manager_tv_update_pay_pwd));
        } else {
            viewHolder.account_safe_tv_pay.setText(getString(R.string.pwd_manager_tv_set));
        }
        // email_status 1 shows the masked address and disables the row. Any other value keeps the
        // row tappable so the user can bind an email.
        if (bean.getEmail_status() == 1) {
            viewHolder.account_safe_tv_bind_email.setText(bean.getHide_email());
            viewHolder.account_safe_rl_bind_email.setOnClickListener(null);
            viewHolder.account_safe_tv_bind_email.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            viewHolder.account_safe_tv_bind_email.setText(getString(R.string.account_safe_tv_no_bind));
        }
        // Assigned last, so the handlers see a bean only after every view has been updated from
        // it.
        this.bean = bean;
    }

    private void bindEvent() {
        setHeader(true, getString(R.string.account_personal_center), "", null);
        viewHolder.account_riv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoDialog.show();
            }
        });

        // 托管授权
        viewHolder.account_safe_authorize_rl.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("static-access")
            @Override
            public void onClick(View v) {
                if (bean == null) {
                    return;
                }
                // The checks run in a fixed order. An unopened bank account (bank_status 0) wins
                // over any real-name state. For example, bank_status 1 with realname_status -1
                // shows the second-attempt message. Every dialog leads to DredgeDepositAct, and
                // status 1 with an open account does nothing here.
                if (bean.getBank_status() == 0) {
                    dialog = dia.getHintDialog(getActivity(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityUtils.push(
                                            getActivity(),
                                            DredgeDepositAct.class);
                                    dialog.dismiss();
                                }
                            }, getString(R.string.account_bank_open), true);
                    dialog.show();
                } else if (bean.getRealname_status() == 0) {
                    dialog = new GetDialog().getHintDialog(getActivity(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityUtils.push(getActivity(), DredgeDepositAct.class);
                            dialog.dismiss();
                        }
                    }, getString(R.string.account_safe_tv_realname_frist), true);
                    dialog.show();
                } else if (bean.getRealname_status() == -1) {
                    dialog = new GetDialog().getHintDialog(getActivity(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityUtils.push(
                                            getActivity(),
                                            DredgeDepositAct.class);
                                    dialog.dismiss();
                                }
                            }, getString(R.string.account_safe_tv_realname_two), true);
                    dialog.show();
                } else if (bean.getRealname_status() == 2) {
                    // Status 2 (under review) only shows a toast and does not navigate.
                    AppTools.toast("实名认证审核中");
                }
            }
        });
        // 重置支付密码
        viewHolder.account_safe_rl_update_pay_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null) {
                    return;
                }
                // PwdUpdateAct reads the "type" extra. "setPayPwd" is sent when no pay password
                // exists and "payPwd" when one does.
                Intent intent = new Intent();
                if (!"1".equals(bean.getHas_set_paypwd())) {
                    intent.putExtra("type","setPayPwd"); //若未设置密码，则是设置支付密码
                }else{
                    intent.putExtra("type","payPwd"); //反之则是修改支付密码
                }
                ActivityUtils.push(getActivity(), PwdUpdateAct.class, intent);
            }
        });
        viewHolder.rl_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page opens with a close option and a signed query. ts is signed with
                // NetUtils.getSign, and the same ts value is sent alongside it. The user_id and
                // oauth_token come from the stored user info, versionNumber from AppTools, and
                // mobileType is fixed at "2".
                Intent intent = new Intent(getActivity(), WebViewRiskkAct.class);
                intent.putExtra("title", getString(R.string.risk_assessment));
                intent.putExtra("close", true);
                intent.putExtra("url", risk_assessment_url + "?appkey=YOUR_APP_KEY" + "&signa=" + NetUtils.getSign(ts) +
                        "&ts=" + ts
                        + "&user_id="
                        + SharedInfo.getInstance().getUserInfoBean().getUser_id()
                        + "&oauth_token="
                        + SharedInfo.getInstance().getUserInfoBean()
                        .getOauth_token()
                        + "&versionNumber="
                        + AppTools.getVersion()
                        + "&mobileType="
                        + "2");
                getActivity().startActivity(intent);
            }

        });

        // 退出登录
        viewHolder.account_safe_btn_login_out.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("static-access")
            @Override
            public void onClick(View v) {
                // Logout asks for confirmation first. Nothing is cleared until the dialog's
                // confirm button is pressed.
                dialog = dia.getHintDialog(getActivity(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 取消推送
                        XGPushManager.registerPush(getActivity(), "*");
                        SharedInfo sharedInfo = SharedInfo.getInstance();
                        // The lock password and the stored user info are cleared before MainTabAct
                        // is pushed. isHome is set so that the main tab screen can see it was
                        // reached from here.
                        LockManager.getInstance().setPassword(null);
                        sharedInfo.setUserInfoBean(null);
                        MyApplication.getInstance().isHome = true;
                        ActivityUtils.push(getActivity(), MainTabAct.class);
                        dialog.dismiss();
                    }
                }, getString(R.string.other_dialog_exit), true);
                dialog.show();
            }
        });
        // 绑定邮箱
        viewHolder.account_safe_rl_bind_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler does not check bean. setView removes the listener once the email is
                // bound, so taps reach it only while the row is still active.
                ActivityUtils.push(getActivity(), BindEmailAct.class);
            }
        });
        // 开通托管(实名认证)
        viewHolder.account_safe_rl_pay_account.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("static-access")
            @Override
            public void onClick(View v) {
                if (bean == null) {
                    return;
                }
                // This uses the same decision order as the authorization row. Here, though, any
                // status that is not 0, -1 or 2 with an open bank account goes straight to
                // DredgeDepositAct.
                if (bean.getBank_status() == 0) {
                    dialog = dia.getHintDialog(getActivity(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityUtils.push(
                                            getActivity(),
                                            DredgeDepositAct.class);
                                    dialog.dismiss();
                                }
                            }, getString(R.string.account_bank_open), true);
                    dialog.show();
                } else if (bean.getRealname_status() == 0) {
                    dialog = new GetDialog().getHintDialog(getActivity(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityUtils.push(getActivity(), DredgeDepositAct.class);
                            dialog.dismiss();
                        }
                    }, getString(R.string.account_safe_tv_realname_frist), true);
                    dialog.show();
                } else if (bean.getRealname_status() == -1) {
                    dialog = new GetDialog().getHintDialog(getActivity(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityUtils.push(
                                            getActivity(),
                                            DredgeDepositAct.class);
                                    dialog.dismiss();
                                }
                            }, getString(R.string.account_safe_tv_realname_two), true);
                    dialog.show();
                } else if (bean.getRealname_status() == 2) {
                    AppTools.toast("实名认证审核中");
                } else {
                    Intent intent = new Intent();
                    ActivityUtils.push(getActivity(), DredgeDepositAct.class);
                }

            }
        });
    }

    /*******************
     * 获取实名认证信息
     ******************/
    private void initRealInfo() {
        // The response is parsed into an RRealNameBean and handed to setView. Calls from onResume
        // and from the upload both go through here.
        NetUtils.send("account/securityInfo.html", new STokenBean(),
                RRealNameBean.class,
                new QuickRequest<RRealNameBean>(getActivity()) {
                    @Override
                    protected void onDataBean(RRealNameBean bean) {
                        setView(bean);
                    }
                });
    }

    private void initDialog() {
        // The first listener takes a photo with the camera and the second picks an existing image
        // from the gallery.
        photoDialog = dia.getPhotoDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoDialog.dismiss();
                // Without mounted external storage, the camera option only dismisses the dialog.
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    try {
                        localTempImageFileName = "";
                        // The name is the current epoch milliseconds plus ".jpg", so each capture
                        // writes a new file in the screenshots folder.
                        localTempImageFileName = String.valueOf((new Date())
                                .getTime()) + ".jpg";
                        File filePath = FILE_PIC_SCREENSHOT;
                        if (!filePath.exists()) {
                            filePath.mkdirs();
                        }
                        Intent intent = new Intent(
                                MediaStore.ACTION_IMAGE_CAPTURE);
                        File f = new File(filePath, localTempImageFileName);
                        Uri u = Uri.fromFile(f);
                        intent.putExtra("orientation", 0);
                        // EXTRA_OUTPUT makes the camera write the full image to this file. That is
                        // why onActivityResult rebuilds the path instead of reading the returned
                        // intent.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, u);
                        startActivityForResult(intent, FLAG_CHOOSE_PHONE);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoDialog.dismiss();
                Intent intent = new Intent();
                /* 开启Pictures画面Type设定为image */
                intent.setAction(Intent.ACTION_PICK);
                intent.setType("image/*");
                /* 取得相片后返回本画面 */
                startActivityForResult(intent, FLAG_CHOOSE_IMG);
            }
        });
    }

    @SuppressLint("ShowToast")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode -1 is Activity.RESULT_OK, so cancelled or failed picks, captures and crops
        // are ignored in the first three branches.
        if (requestCode == FLAG_CHOOSE_IMG && resultCode == -1) {
            if (data != null) {
                Uri uri = data.getData();
                // A URI with an authority is resolved through the MediaStore DATA column to a file
                // path. A URI without one, such as a file URI, passes its path straight to the
                // crop screen.
                if (!TextUtils.isEmpty(uri.getAuthority())) {
                    // 查询选择图片
                    Cursor cursor = getActivity().getContentResolver().query(uri,
                            new String[]{Media.DATA}, null, null, null);
                    // 返回 没找到选择图片
                    if (null == cursor) {
                        Toast.makeText(getActivity(), getString(R.string.none_picture), 0)
                                .show();
                        return;
                    }
                    // 光标移动至开头 获取图片路径
                    if (!cursor.moveToFirst() || cursor.getColumnIndex(Media.DATA) < 0) {
                        cursor.close();
                        Toast.makeText(getActivity(), getString(R.string.none_picture), 0)
                                .show();
                        return;
                    }
                    String imgPath = cursor.getString(cursor
                            .getColumnIndex(Media.DATA));
                    cursor.close();
                    Intent intent = new Intent(getActivity(),
                            CropImageActivity.class);
                    intent.putExtra("path", imgPath);
                    startActivityForResult(intent, FLAG_MODIFY_FINISH);
                } else {
                    Intent intent = new Intent(getActivity(),
                            CropImageActivity.class);
                    intent.putExtra("path", uri.getPath());
                    startActivityForResult(intent, FLAG_MODIFY_FINISH);
                }
            }
        } else if (requestCode == FLAG_CHOOSE_PHONE && resultCode == -1) {
            // Rebuilds the capture path from the name saved when the camera was launched.
            File file = new File(FILE_PIC_SCREENSHOT, localTempImageFileName);
            Intent intent = new Intent(getActivity(), CropImageActivity.class);
            intent.putExtra("path", file.getAbsolutePath());
            startActivityForResult(intent, FLAG_MODIFY_FINISH);
        } else if (requestCode == FLAG_MODIFY_FINISH && resultCode == -1) {
            if (data != null) {
                // The cropped image's path comes back in the "path" extra and is uploaded.
                String path = data.getStringExtra("path");
                System.out.println("zuihou " + path);
                requestToImage(path);

            }
        } else if (requestCode == REQUESTCODE_MONEY_MORE_MORE_AUTHORIZE) {

            // This branch runs for any result code and shows the returned "message" extra as a
            // toast.
            String message = data.getStringExtra("message");
            AppTools.toast(message);
        }
    }

    /**
     * Uploads in two steps. First the file goes to AppConfig.URL_UPLOAD with nid "avatar",
     * returning imgUrl. Then that URL is sent to account/uploadAvatar.html. Success shows a toast
     * and refetches the security info so the new avatar is shown.
     */
    private void requestToImage(final String path) {
        // 上传头像
        File file = new File(path);
        // The existence check only logs. The upload is sent whether or not the file is present.
        if (file.exists()) {
            Log.d("File", "true");
        } else {
            Log.d("File", "false");
        }
        SUploadAvatarBean bean = new SUploadAvatarBean(path);
        bean.setNid("avatar");
        // 第一步 有效性
        NetUtils.send(AppConfig.URL_UPLOAD, bean, new EasyRequset() {
            @SuppressLint("LongLogTag")
            @Override
            protected void onData(JSONObject data) throws JSONException {
                // 第二步 呈现性
                String url = data.getString("imgUrl");
                SuploadAvatar2 sBean = new SuploadAvatar2();
                sBean.setImgUrl(url);
                NetUtils.send("account/uploadAvatar.html", sBean,
                        new EasyRequset() {
                            @Override
                            protected void onData(JSONObject data1)
                                    throws JSONException {
                                AppTools.toast(getString(R.string.account_safe_tv_upload_success));
                                // Refetching calls setView again, which redisplays the avatar URL
                                // from the fresh response.
                                initRealInfo();
                            }
                        });
            }
        }, true);
    }

    @Override
    public void onResume() {
        // Runs on every return to the fragment, for example after PwdUpdateAct or BindEmailAct.
        // The status labels therefore reflect changes made on those screens.
        super.onResume();
        initRealInfo();
    }

    private String risk_assessment_url = AppConfig.URL_HOST + "riskTesting/active.html";
    /**
     * Captured once, when the fragment instance is created. Every tap on the risk row signs and
     * sends this same value.
     */
    String ts = String.valueOf(System.currentTimeMillis());
}

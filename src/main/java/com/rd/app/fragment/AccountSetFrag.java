/*
 * Shows the settings page: a version label, entries for password management, delivery addresses, a
 * payment page and the about page, and an update check. initData turns the update auto popup off
 * and starts a check whose callback only records isUpdate. Tapping the version row turns the popup
 * on and runs the check again when an update was reported; otherwise it toasts the no-update text.
 * The password and address entries need the isLand flag, and without it they offer a hint dialog
 * that leads to login. onDestroy removes the update listener.
 */
package com.rd.app.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rd.app.activity.AboutAct;
import com.rd.app.activity.AddressManagementAct;
import com.rd.app.activity.LoginAct;
import com.rd.app.activity.NoPaymentAct;
import com.rd.app.activity.PasswordManagerAct;
import com.rd.app.custom.MyApplication;
import com.rd.app.dialog.GetDialog;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_account_set;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

public class AccountSetFrag extends BasicFragment<Frag_account_set> {
    /**
     * The no-update text shown when the version row is tapped without a reported update.
     */
    private String updateNo;
    private String update;
    /**
     * Stays false until the update callback reports status 0. A tap before any result arrives
     * therefore shows the no-update toast.
     */
    private boolean isUpdate;
    private Dialog dialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, getString(R.string.account_set), "", null);
        initData();
        bindEvent();
    }

    @Override
    public void onDestroy() {
        // Clears the listener before the fragment is destroyed, so the agent no longer holds a
        // callback that writes into this fragment.
        UmengUpdateAgent.setUpdateListener(null);
        super.onDestroy();
    }

    private void initData() {
        update = getString(R.string.more_update);
        updateNo = getString(R.string.more_update_no);
        // With the popup off, this first check only reports through the listener and shows nothing
        // to the user.
        UmengUpdateAgent.setUpdateAutoPopup(false);
        UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
            @Override
            public void onUpdateReturned(int updateStatus,
                                         UpdateResponse updateInfo) {
                // Status 0 sets the flag and status 1 clears it. Any other status leaves the
                // previous value unchanged.
                switch (updateStatus) {
                    case 0: // has update
                        isUpdate = true;
                        break;
                    case 1: // has no update
                        isUpdate = false;
                        break;
                    default:
                        break;
                }
            }
        });
        UmengUpdateAgent.update(getActivity());
    }

    private void bindEvent() {
        // 版本号设置
        viewHolder.tv_version.setText(getString(R.string.version_name) + AppTools.getVersion());
        // 移动支付密码设置
        viewHolder.account_password_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only isLand decides. When it is false, the dialog's confirm button pushes
                // LoginAct instead.
                if (MyApplication.getInstance().isLand) {
                    ActivityUtils.push(getActivity(), PasswordManagerAct.class);
                } else {
                    dialog = new GetDialog().getHintDialog(getActivity(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityUtils.push(getActivity(), LoginAct.class);
                            dialog.dismiss();
                        }
                    }, getString(R.string.login_frist1), true);
                    dialog.show();
                }
            }
        });
        // 收货地址设置
        viewHolder.account_gather_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApplication.getInstance().isLand) {
                    Intent intent = new Intent();
                    ActivityUtils.push(getActivity(), AddressManagementAct.class,
                            intent);
                } else {
                    dialog = new GetDialog().getHintDialog(getActivity(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityUtils.push(getActivity(), LoginAct.class);
                            dialog.dismiss();
                        }
                    }, getString(R.string.login_frist1), true);
                    dialog.show();
                }
            }
        });
        viewHolder.account_open_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This entry has no isLand check, unlike the password and address rows.
                ActivityUtils.push(getActivity(), NoPaymentAct.class);
            }
        });
        // 关于我们
        viewHolder.account_about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), AboutAct.class);
            }

        });

        // 版本信息
        viewHolder.account_version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isUpdate) {
                    // The popup is switched on just before the second update call, so this run
                    // presents its result to the user. The setting also stays on for any later
                    // calls.
                    UmengUpdateAgent.setUpdateAutoPopup(true);
                    UmengUpdateAgent.setUpdateCheckConfig(false);
                    UmengUpdateAgent.update(getActivity());
                } else {
                    AppTools.toast(updateNo);
                }
            }
        });
    }
}

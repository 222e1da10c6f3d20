/*
 * Runs the invite-friends screen: when a user is logged in, it fetches the invite registration URL
 * on open and renders it as a QR code. The share button fetches the same URL on first use,
 * building the share dialog from it and showing it full-width at the bottom of the screen. Later
 * taps reuse the stored link and dialog. The QR code and the share dialog each keep their own copy
 * of the link.
 */
package com.rd.app.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.zxing.WriterException;
import com.rd.app.bean.s.SRecordBean;
import com.rd.app.custom.SharedInfo;
import com.rd.app.dialog.ShareDialog;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_Invite_Friends;
import com.rd.zxing.EncodingHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邀请好友界面的逻辑
 */

public class InviteFriendsFrag extends BasicFragment<Frag_Invite_Friends> {

    /**
     * An empty inviteLink means the share link has not been fetched yet; inviteLinks only feeds
     * the QR code.
     */
    private String inviteLink = "";
    private String inviteLinks = "";
    /**
     * Created in showCustomUI only after inviteLink arrives, so it is null until the first
     * successful share request.
     */
    private ShareDialog mShareDialog;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHeader(true, getString(R.string.invite_friends), null);

        // The QR code request starts as soon as the screen is created.
        requestInviteAddress();

        getViewHolder().ll_iv_share_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_friends();
            }
        });

        getViewHolder().rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(getActivity());
            }
        });
    }


    /**
     * 分享朋友的逻辑
     */

    private void share_friends() {

        // Acts as a cache: once a link is stored, later taps skip the network and show the
        // existing dialog.
        if ("".equals(inviteLink)) {
            if (SharedInfo.getInstance().getUserInfoBean() != null) {
                SRecordBean record = new SRecordBean();
                record.setPage(1);
                NetUtils.send("extra/userInvite.html", record, new EasyRequset(getActivity()) {
                    @Override
                    protected void onData(JSONObject data) throws JSONException {
                        inviteLink = data.getString("web_register_url");
                        // The dialog must be built before defaultDisplayDialog, which dereferences
                        // mShareDialog.
                        showCustomUI();
                        defaultDisplayDialog();
                    }
                });
            } else {
                // Without a logged-in user, the request is sent with an empty Object instead of a
                // paging record.
                NetUtils.send("extra/userInvite.html", new Object(), new EasyRequset(getActivity()) {
                    @Override
                    protected void onData(JSONObject data) throws JSONException {
                        inviteLink = data.getString("web_register_url");
                        showCustomUI();
                        defaultDisplayDialog();
                    }
                });
            }
        } else {
            defaultDisplayDialog();
        }
    }


    private void showCustomUI() {
        mShareDialog = new ShareDialog(getActivity(), inviteLink, R.style.share_dialog_style);
    }

    /**
     * 显示样式默认 底部有对应的操作
     */
    private void defaultDisplayDialog() {
        // Shown first so the window exists, then it is stretched to the display width and pinned
        // to the bottom.
        mShareDialog.show();
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Window dialogWindow = mShareDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = display.getWidth();
        dialogWindow.setGravity(Gravity.BOTTOM);
        mShareDialog.getWindow().setAttributes(lp);
    }


    private void initErweima(String inviteLink) {

        try {
            // The side length is 200 scaled by screen density, e.g. 400 pixels at density 2.0.
            Bitmap mBitmap = EncodingHandler.createQRCode(inviteLink, (int) (200 * getResources().getDisplayMetrics().density));

            getViewHolder().sl_iv_invite_record.setImageBitmap(mBitmap);
            // A white background is set behind the code image.
            getViewHolder().sl_iv_invite_record.setBackgroundColor(getResources().getColor(R.color.app_white));

        } catch (WriterException e) {
            // An encoding failure only prints the stack trace and leaves the image unset.
            e.printStackTrace();
        }
    }


    private void requestInviteAddress() {
        // With no logged-in user, no request is made and no QR code is shown.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            SRecordBean record = new SRecordBean();
            record.setPage(1);
            NetUtils.send("extra/userInvite.html", record, new EasyRequset(getActivity()) {
                @Override
                protected void onData(JSONObject data) throws JSONException {
                    inviteLinks = data.getString("web_register_url");
                    initErweima(inviteLinks);
                }
            });
        }
    }
}

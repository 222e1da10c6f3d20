/*
 * Shows one RBanerBean in a page of a banner carousel. createView makes the ImageView, and
 * UpdateUI fills it with the bean's picture and sets its click handler, so createView must run
 * first. On click, a non-empty introduction URL is logged to StatService by keyword. It is then
 * opened in a web view activity with signed query parameters, or, when isLand is false, a login
 * prompt is shown instead.
 */
package com.rd.app.customview.three.convenientbanner;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mobstat.StatService;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rd.app.activity.LoginAct;
import com.rd.app.activity.WebViewFullScreenAct;
import com.rd.app.activity.WebViewMarkAct;
import com.rd.app.bean.r.RBanerBean;
import com.rd.app.custom.MyApplication;
import com.rd.app.custom.SharedInfo;
import com.rd.app.dialog.GetDialog;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.jkc.R;

/**
 * 自定义的Holder，展示图片
 */
public class NetworkImageHolderView implements CBPageAdapter.Holder<RBanerBean> {
    public final static String TAG = NetworkImageHolderView.class.getSimpleName();

    /**
     * Set by createView and reused by every UpdateUI call on this holder.
     */
    private ImageView imageView;
    /**
     * Kept in a field so the login button's listener can dismiss the dialog that was shown; each
     * click made while not logged in replaces it.
     */
    private Dialog dialog;

    @Override
    public View createView(Context context) {
        //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
        imageView = new ImageView(context);
        // FIT_XY stretches the picture to fill the page, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        return imageView;
    }

    @Override
    public void UpdateUI(final Context context, int position, final RBanerBean data) {
        // The default drawable is shown first so the view does not keep an earlier page's picture
        // while the new one loads.
        imageView.setImageResource(R.drawable.banner_default);

        ImageLoader.getInstance().displayImage(data.getPicPath(), imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same timestamp feeds both getSign and the ts parameter.
                String curTime = String.valueOf(System.currentTimeMillis());

                String url = data.getIntroduction();
                // An empty introduction makes the click do nothing.
                if (!url.equals("")) {
                    // Only the first matching keyword is logged; a URL containing both tenderslot
                    // and rolldice records E009 only.
                    if (url.contains("tenderslot")) { //定期理财
                        StatService.onEvent(context, "E009", "Banner");
                    } else if (url.contains("rolldice")) { //豆粒抽奖
                        StatService.onEvent(context, "E007", "Banner");
                    } else if (url.contains("oneSnatch")) { //一元夺宝
                        StatService.onEvent(context, "E008", "Banner");
                    }
                    // When isLand is false the page is not opened and a login prompt is shown
                    // instead.
                    if (MyApplication.getInstance().isLand) {
                        // 地址以action结尾时全屏打开
                        String identifier = url.substring(url.length() - 6, url.length());
                        Intent intent = null;
                        // Compares the last six characters taken above, so the URL needs at least
                        // six; for example .../list.action opens WebViewFullScreenAct, while
                        // .../list.html opens WebViewMarkAct.
                        if ("action".equals(identifier)) {
                            intent = new Intent(context, WebViewFullScreenAct.class);
                            Log.d(TAG, "url = " + url);
                            Log.d(TAG, "identifier = " + identifier);
                        } else {
                            intent = new Intent(context, WebViewMarkAct.class);
                        }
                        intent.putExtra("title", data.getTitle());
                        // Parameters are joined with & when the URL already has a query, otherwise
                        // with ?; for example a.com/p becomes a.com/p?appkey=...&signa=...&ts=...,
                        // ending with mobileType=2.
                        intent.putExtra("url", url + (url.contains("?") ? "&" : "?") + "appkey=YOUR_APP_KEY&signa=" + NetUtils.getSign(curTime) + "&ts=" + curTime + "&user_id=" + SharedInfo.getInstance().getUserInfoBean().getUser_id() + "&oauth_token=" + SharedInfo.getInstance().getUserInfoBean().getOauth_token() + "&versionNumber=" + AppTools.getVersion() + "&mobileType=2");
                        context.startActivity(intent);
                    } else {              //显示登录的对话框
                        dialog = new GetDialog().getHintDialog(context, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, LoginAct.class);
                                context.startActivity(intent);
                                // Closes the hint dialog after LoginAct has been started.
                                dialog.dismiss();
                            }
                        }, "尚未登录，是否去登录？", true);
                        dialog.show();
                    }
                }

            }
        });
    }


}

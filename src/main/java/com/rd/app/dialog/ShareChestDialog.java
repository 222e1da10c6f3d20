/*
 * Shows a bottom share panel that sends the chest share message to WeChat, WeChat Moments or Sina
 * through the Umeng ShareAction API. The constructor stores the context and target URL, inflates
 * share_dialog, binds its views with xUtils and sets up the window animation and background. Each
 * platform click builds the same icon image, title and content from string resources, then shares
 * them with shareToFriendsUrl as the link. The result is reported through umShareListener as a
 * toast.
 */
package com.rd.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.rd.jkc.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.Log;

/**
 * Title:分享弹窗
 */
public class ShareChestDialog extends Dialog {

    ViewHolder holder;
    LinearLayout layout;
    /**
     * Used both for resources and, cast to Activity, as the host for ShareAction, so it must be an
     * Activity.
     */
    Context context;

    Window mWindow;

    /**
     * Link attached to every share; it is fixed at construction and read on each click.
     */
    private String shareToFriendsUrl;


    public ShareChestDialog(Context context, String shareToFriendsUrl, int theme) {
        super(context, theme);
        this.context = context;
        this.shareToFriendsUrl = shareToFriendsUrl;
        // Runs after both fields are stored, because the click handlers it installs read context
        // and shareToFriendsUrl.
        initLayout();
    }

    private void initLayout() {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so no parent layout params apply; setContentView in
        // onCreate attaches it later.
        layout = (LinearLayout) inflater.inflate(R.layout.share_dialog, null);

        holder = new ViewHolder();
        // xUtils fills each @ViewInject field of holder by looking up its id inside layout, so the
        // listener setup below must come after this call.
        ViewUtils.inject(holder, layout);

        holder.ll_share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMImage image = new UMImage(context, R.drawable.icon);
                String string = context.getString(R.string.share_chest_title);
                // String.format with no arguments still parses the resource as a format string, so
                // a literal percent sign in share_chest_title must be written as %% or the call
                // throws.
                String title = String.format(string);
                string = context.getString(R.string.share_chest_content);
                // The app name is passed as the first format argument of share_chest_content.
                String content = String.format(string, context.getString(R.string.app_name));

                // The cast throws ClassCastException when the click fires if the dialog was built
                // with a non-Activity context.
                new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener)
                        .withMedia(image).withTitle(title).withText(content).withTargetUrl(shareToFriendsUrl).share();
            }
        });

        holder.ll_share_wxcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMImage image = new UMImage(context, R.drawable.icon);
                String string = context.getString(R.string.share_chest_title);
                String title = String.format(string);
                string = context.getString(R.string.share_chest_content);
                String content = String.format(string, context.getString(R.string.app_name));

                // Same image, title, text and link as the WeChat handler; only the platform
                // differs.
                new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener)
                        .withMedia(image).withTitle(title).withText(content).withTargetUrl(shareToFriendsUrl).share();
            }
        });

        holder.ll_share_sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMImage image = new UMImage(context, R.drawable.icon);
                String string = context.getString(R.string.share_chest_title);
                String title = String.format(string);
                string = context.getString(R.string.share_chest_content);
                String content = String.format(string, context.getString(R.string.app_name));

                // Sina receives the same image, title, text and link as the two WeChat targets.
                new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.SINA).setCallback(umShareListener)
                        .withText(content).withTitle(title).withTargetUrl(shareToFriendsUrl).withMedia(image).share();
            }
        });

        holder.ll_share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // getWindow works here because super(context, theme) has already created the window, so
        // the animation and background are fixed before the first show.
        mWindow = getWindow();
        mWindow.setWindowAnimations(R.style.shareDialogWindowAnim);
        mWindow.setBackgroundDrawableResource(R.color.share_dialog_background);
    }


    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * initLayout installs the handlers that pass it to ShareAction. Each callback shows a short
     * toast with the platform name followed by a success, failure or cancel message.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            Toast.makeText(context, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(context, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(context, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only attaches the layout that initLayout inflated and wired in the constructor.
        setContentView(layout);
    }

    /**
     * Fields are filled by ViewUtils.inject in initLayout, each matched to the resource id in its
     * annotation within share_dialog.
     */
    class ViewHolder {
        @ViewInject(R.id.share_wechat)
        LinearLayout ll_share_wechat;
        @ViewInject(R.id.share_wxcircle)
        LinearLayout ll_share_wxcircle;
        @ViewInject(R.id.share_sina)
        LinearLayout ll_share_sina;
        @ViewInject(R.id.share_qq)
        LinearLayout ll_share_qq;
        @ViewInject(R.id.share_qzone)
        LinearLayout ll_share_qzone;
    }

}

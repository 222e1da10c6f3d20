/*
 * Binds the views of the R.layout.invite_friends layout to public fields through @ViewInject ids,
 * with getRId naming that layout. Each field is null until it is assigned. Besides the shared
 * actionbar_ and include_ set, it holds three ImageViews, a WebView and a RelativeLayout.
 */
package com.rd.jkc.gen.viewholder;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_Invite_Friends extends AbstractViewHolder{
    @Override
    public final int getRId() {
        // getRId is final. The returned layout name has no frag_ prefix, unlike the class name.
        return R.layout.invite_friends;
    }

    @ViewInject(rid = R.id.actionbar_ll_left)
    public  LinearLayout actionbar_ll_left;

    @ViewInject(rid = R.id.actionbar_tv_right)
    public  TextView actionbar_tv_right;

    @ViewInject(rid = R.id.actionbar_tv_title)
    public  TextView actionbar_tv_title;

    @ViewInject(rid = R.id.actionbar_ll_right)
    public  LinearLayout actionbar_ll_right;

    @ViewInject(rid = R.id.include_tv_tab1)
    public  TextView include_tv_tab1;

    @ViewInject(rid = R.id.include_rl_bar)
    public  RelativeLayout include_rl_bar;

    @ViewInject(rid = R.id.include_tv_tab2)
    public  TextView include_tv_tab2;
    @ViewInject(rid = R.id.include_iv_left)
    public  ImageView include_iv_left;
    @ViewInject(rid = R.id.include_iv_right)
    public  ImageView include_iv_right;
    @ViewInject(rid = R.id.include_ll_record)
    public  LinearLayout include_ll_record;
    @ViewInject(rid = R.id.include_tv_cancel)
    public  TextView include_tv_cancel;
    @ViewInject(rid = R.id.include_iv_btn)
    public  ImageView include_iv_btn;

    /**
     * include上面的linearlayout布局；
     */
    @ViewInject(rid = R.id.include_ll_top)
    public  LinearLayout include_ll_top;
    /**
     * The ids about_iv and webview_load are bound the same way in Frag_Safe, Frag_about and
     * Frag_NewReserverFor.
     */
    @ViewInject(rid = R.id.about_iv)
    public ImageView about_iv;
    @ViewInject(rid = R.id.webview_load)
    public WebView webview_load;
    /**
     * ll_iv_share_friends and sl_iv_invite_record are both ImageViews, so anything done to them,
     * such as handling clicks, goes through View or ImageView members.
     */
    @ViewInject(rid = R.id.ll_iv_share_friends)
    public ImageView ll_iv_share_friends;
    @ViewInject(rid = R.id.sl_iv_invite_record)
    public ImageView sl_iv_invite_record;
    /**
     * rl_finish is a RelativeLayout bound to its own id.
     */
    @ViewInject(rid = R.id.rl_finish)
    public RelativeLayout rl_finish;
}

/*
 * Binds the views of the R.layout.frag_custom_service layout to public fields through @ViewInject
 * ids, with getRId naming that layout. Each field is null until it is assigned. Besides the shared
 * actionbar_ and include_ set, it holds a TextView and an android.webkit WebView.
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

public class Frag_CustomService extends AbstractViewHolder{
    @Override
    public final int getRId() {
        // getRId is final, so subclasses keep this layout.
        return R.layout.frag_custom_service;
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
     * ll_tv_phone is typed as TextView, so its text is set and read through TextView methods.
     */
    @ViewInject(rid = R.id.ll_tv_phone)
    public  TextView ll_tv_phone;
    /**
     * The id webview_load is also bound in Frag_Invite_Friends, Frag_NewReserverFor, Frag_Safe and
     * Frag_about. Each of those binds it to a WebView field of the same name.
     */
    @ViewInject(rid = R.id.webview_load)
    public WebView webview_load;
    /**
     * include上面的linearlayout布局；
     */
    @ViewInject(rid = R.id.include_ll_top)
    public  LinearLayout include_ll_top;
}

/*
 * Binds the views of the R.layout.safe_project layout to public fields through @ViewInject ids,
 * with getRId naming that layout. Each field is null until it is assigned. The field set matches
 * Frag_about exactly: the shared actionbar_ and include_ views plus about_iv and webview_load.
 * Only the layout differs.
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

public class Frag_Safe extends AbstractViewHolder{
    @Override
    public final int getRId() {
        // getRId is final, so subclasses keep this layout. The layout name differs from the class
        // name.
        return R.layout.safe_project;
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
     * The ImageView about_iv and the WebView webview_load are bound with the same ids and types as
     * in Frag_about.
     */
    @ViewInject(rid = R.id.about_iv)
    public ImageView about_iv;
    @ViewInject(rid = R.id.webview_load)
    public WebView webview_load;

}

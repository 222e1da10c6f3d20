/*
 * Binds the single WebView of the borrow_description layout through @ViewInject, with getRId
 * naming that layout; this class loads nothing into it.
 */
package com.rd.jkc.gen.viewholder;

import android.webkit.WebView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Borrow_description extends AbstractViewHolder {

    @ViewInject(rid = R.id.content_web)
    public WebView content_web;

    @Override
    public int getRId()  {
        return R.layout.borrow_description;
    }

}

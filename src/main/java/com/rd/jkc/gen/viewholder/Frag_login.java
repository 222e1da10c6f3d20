/*
 * Holds the views of the login screen, which uses the frag_login layout: an account input, the
 * next buttons, register and login texts, and an exit icon. The input's state decides which next
 * button is shown.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

    public class Frag_login extends AbstractViewHolder {


    @Override
    public final int getRId() {
        return R.layout.frag_login;
    }

    /**
     * There are two separate next buttons, disabled and normal, so the caller switches their
     * visibility instead of toggling enabled on one button.
     */
    @ViewInject(rid = R.id.bt_next_disable)
    public Button bt_next_disable;

    @ViewInject(rid = R.id.bt_next_normal)
    public Button bt_next_normal;

    @ViewInject(rid = R.id.tv_registe)
    public TextView tv_registe;

    @ViewInject(rid = R.id.tv_login)
    public TextView tv_login;

    @ViewInject(rid = R.id.iv_exit_login)
    public ImageView iv_exit_login;


    @ViewInject(rid=R.id.et_account)
            public EditText et_account;
}

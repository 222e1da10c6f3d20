/*
 * Binds the title, cancel, dia_tv_ensuere and forget_tv text views of invest_dialog by id. getRId
 * is not final, so a subclass may return another layout; InvestBifrostDialog binds the same layout
 * and ids.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 投资弹窗 (PayInvest): a prompt with cancel and confirm.
 */
public class InvestDialog extends AbstractViewHolder {
    @ViewInject(rid = R.id.dia_tv_title)
    public TextView dia_tv_title;
    @ViewInject(rid = R.id.dia_tv_cancel)
    public TextView dia_tv_cancel;
    @ViewInject(rid = R.id.dia_tv_ensuere)
    public TextView dia_tv_ensuere;
    @ViewInject(rid = R.id.forget_tv)
    public TextView forget_tv;

    @Override
    public int getRId() {
        return R.layout.invest_dialog;
    }
}

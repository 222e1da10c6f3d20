/*
 * Shows an investment confirmation dialog built the same way as the payment dialogs. The themed
 * constructor inflates the generated InvestDialog holder through ReflectUtils and caches its root
 * view, which onCreate installs as content on the first show. The setters attach texts and click
 * listeners to the holder's title, confirm, cancel and forget views, and getHolder gives access to
 * anything else.
 */
package com.rd.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.gen.viewholder.InvestDialog;

/**
 * Title: 投资弹窗
 */
public class PayInvest extends Dialog {

    private InvestDialog holder;

    //UI
    private View view;

    public PayInvest(Context context, int theme) {
        super(context, theme);
        initLayout(context);
    }

    public InvestDialog getHolder() {
        return holder;
    }

    /**
     * Skips initLayout, so holder stays null and none of the setters below can be used after this
     * constructor.
     */
    public PayInvest(Context context) {
        super(context);
    }


    private void initLayout(Context context) {
        Class<InvestDialog> c = InvestDialog.class;

        LayoutInflater inflater = LayoutInflater.from(context);
        holder = ReflectUtils.injectViewHolder(c, inflater, null);
        // Cached so that onCreate, which runs on the first show, attaches the view already
        // configured through the setters.
        view = holder.getRootView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only attaches the view built in the constructor; inflation does not happen here.
        setContentView(view);
    }

    //确定监听
    public void setDialogEnsuereListener(View.OnClickListener ensuereListener) {
        holder.dia_tv_ensuere.setOnClickListener(ensuereListener);
    }


    //确定监听 +名字
    public void setDialogEnsuereListener(View.OnClickListener ensuereListener, CharSequence ensuere) {
        holder.dia_tv_ensuere.setOnClickListener(ensuereListener);
        holder.dia_tv_ensuere.setText(ensuere);
    }

    //取消监听
    public void setDialogCanceListener(View.OnClickListener canceListener, CharSequence cancel) {
        holder.dia_tv_cancel.setOnClickListener(canceListener);
        holder.dia_tv_cancel.setText(cancel);
    }

    //取消
    public void setCancel(CharSequence cancel) {
        holder.dia_tv_cancel.setText(cancel);
    }

    public void setDialogTitle(CharSequence title) {
        holder.dia_tv_title.setText(title);
        // Setting the title also forces it visible, so it shows even if the layout starts with it
        // hidden.
        holder.dia_tv_title.setVisibility(View.VISIBLE);
    }

    public void setForgetTvListener(View.OnClickListener listener) {
        holder.forget_tv.setOnClickListener(listener);
    }
}

/*
 * An investment payment dialog whose content is a view holder injected by ReflectUtils from
 * InvestBifrostDialog. The themed constructor builds the holder right away, so the setters can run
 * before the dialog is shown. onCreate then installs the holder's root view as content.
 */
package com.rd.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.gen.viewholder.InvestBifrostDialog;

/**
 * @Title: PayBifrsotInvest
 * @Package com.rd.app.dialog
 * @Description: 投资支付方式
 */
public class PayBifrsotInvest extends Dialog {

    private View view;
    private InvestBifrostDialog holder;

    public InvestBifrostDialog getHolder() {
        return holder;
    }

    public PayBifrsotInvest(Context context, int theme) {
        super(context, theme);
        initLayout(context);
    }

    /**
     * Skips initLayout, so holder and view stay null. The setters and getHolder need the themed
     * constructor.
     */
    public PayBifrsotInvest(Context context) {
        super(context);
    }

    private void initLayout(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent. The root view is kept until onCreate sets it as content.
        holder = (InvestBifrostDialog) ReflectUtils.injectViewHolder(InvestBifrostDialog.class, inflater, null);
        view = holder.getRootView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
    }

    public void setDialogEnsuereListener(View.OnClickListener ensuereListener) {
        holder.dia_tv_ensuere.setOnClickListener(ensuereListener);
    }
    public void setDialogEnsuereListener(View.OnClickListener ensuereListener,CharSequence ensuere){
        holder.dia_tv_ensuere.setOnClickListener(ensuereListener);
        holder.dia_tv_ensuere.setText(ensuere);
    }
    /**
     * Sets both the listener and the label of the cancel text. setCancel changes only the label.
     */
    public void setDialogCanceListener(View.OnClickListener canceListener , CharSequence cancel) {
        holder.dia_tv_cancel.setOnClickListener(canceListener);
        holder.dia_tv_cancel.setText(cancel);
    }
    public void setCancel(CharSequence cancel){
        holder.dia_tv_cancel.setText(cancel);
    }
    /**
     * The title view is made visible whenever a title is set.
     */
    public void setDialogTitle(CharSequence title) {
        holder.dia_tv_title.setText(title);
        holder.dia_tv_title.setVisibility(View.VISIBLE);
    }
    public void setForgetTvListener(View.OnClickListener listener){
        holder.forget_tv.setOnClickListener(listener);
    }
}

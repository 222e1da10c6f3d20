/*
 * Builds a money payment dialog from the generated Pay_Money_dialog holder. The themed constructor
 * inflates the holder through ReflectUtils and caches its root view, and onCreate attaches that
 * view on the first show, so texts and listeners can be set beforehand. Callers set the title,
 * hint, button texts and listeners, then read the trade password with getPayPsw, typically inside
 * the confirm listener.
 */
package com.rd.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.gen.viewholder.Pay_Money_dialog;

public class PayMoneyDialog extends Dialog {

    private Pay_Money_dialog holder;



    private String key;

    private String license;

    private View view;

    public PayMoneyDialog(Context context, int theme) {
        super(context, theme);
        initLayout(context);
    }

    public Pay_Money_dialog getHolder(){
        return holder;
    }
    /**
     * Does not call initLayout, so holder and view stay null, and every setter below and onCreate
     * depend on them.
     */
    public PayMoneyDialog(Context context) {
        super(context);
    }


    private void initLayout(Context context) {
        Class<Pay_Money_dialog>  c =  Pay_Money_dialog.class;

        LayoutInflater inflater = LayoutInflater.from(context);
        holder = ReflectUtils.injectViewHolder(c, inflater, null);
        // Kept for onCreate, which runs only on the first show, after any setup calls made on the
        // holder's views.
        view = holder.getRootView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the view inflated in the constructor rather than inflating a layout resource
        // here.
        setContentView(view);
    }

    //确定监听
    public void setDialogEnsuereListener(View.OnClickListener ensuereListener) {
        holder.dia_tv_ensuere.setOnClickListener(ensuereListener);
    }
    //确定
    public void setEnsuere(CharSequence ensuere) {
        holder.dia_tv_ensuere.setText(ensuere);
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

    //标题
    public void setDialogTitle(CharSequence title) {
        holder.dia_tv_title.setText(title);
        // Also forces the title visible, so it reverses an earlier deleteDialogTitle.
        holder.dia_tv_title.setVisibility(View.VISIBLE);
    }

    public void deleteDialogTitle() {
        // GONE, so the title no longer takes space in the layout.
        holder.dia_tv_title.setVisibility(View.GONE);
    }

    public void setDialogHint(CharSequence hint) {
        holder.dia_tv_hint.setText(hint);
        // Setting a hint makes its view visible, and nothing in this class hides it again.
        holder.dia_tv_hint.setVisibility(View.VISIBLE);
    }

    //是否显示取消
    public void setDialogCancelShow(boolean isShow) {
        // The cancel button and dia_dv are toggled together, so false removes both with GONE and
        // true restores both.
        if (isShow) {
            holder.dia_tv_cancel.setVisibility(View.VISIBLE);
            holder.dia_dv.setVisibility(View.VISIBLE);
        } else {
            holder.dia_tv_cancel.setVisibility(View.GONE);
            holder.dia_dv.setVisibility(View.GONE);
        }
    }

    public  String getPayPsw(){
        // Returns the text present at the moment of the call, so read it when the user confirms.
        return holder.inpunt_trade_psw.getText().toString();
    }

    public void setForgetTvListener(View.OnClickListener listener) {
        holder.forget_tv.setOnClickListener(listener);
    }
}

/*
 * Builds a payment confirmation dialog whose views all come from the generated Pay_dialog holder.
 * The themed constructor inflates that holder through ReflectUtils and caches its root view, and
 * onCreate later installs that view as the dialog content. Because the views exist from
 * construction, callers can set titles, hints, button texts and listeners before show(), then read
 * the two password fields from the confirm listener. Every setter and getter here goes through
 * holder, which only the themed constructor assigns.
 */
package com.rd.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.gen.viewholder.Pay_dialog;

public class PayDialog extends Dialog {

    /**
     * Single source of every view this dialog touches; getHolder hands it out so callers can reach
     * views that have no dedicated setter.
     */
    private Pay_dialog holder;

    private String license;

    //UI
    private View view;

    /**
     * Inflating here rather than in onCreate means the views exist as soon as the dialog is
     * constructed, so configuration done before show() is not lost.
     */
    public PayDialog(Context context, int theme) {
        super(context, theme);
        initLayout(context);
    }

    public Pay_dialog getHolder(){
        return holder;
    }
    /**
     * This constructor skips initLayout, so holder and view stay unset, and the setters, getters
     * and onCreate below all read them.
     */
    public PayDialog(Context context) {
        super(context);
    }


    private void initLayout(Context context) {
        Class<Pay_dialog>  c =  Pay_dialog.class;

        LayoutInflater inflater = LayoutInflater.from(context);
        holder = ReflectUtils.injectViewHolder(c, inflater, null);
        // The root view is kept because onCreate runs only on the first show, well after the
        // constructor has returned.
        view = holder.getRootView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view was already built and possibly configured in the constructor, so this only
        // attaches it.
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
        // Forcing VISIBLE as well means a later call undoes deleteDialogTitle, so the two can be
        // used in either order.
        holder.dia_tv_title.setText(title);
        holder.dia_tv_title.setVisibility(View.VISIBLE);
    }

    public void deleteDialogTitle() {
        // GONE rather than INVISIBLE, so the hidden title also stops taking layout space.
        holder.dia_tv_title.setVisibility(View.GONE);
    }

    public void setDialogHint(CharSequence hint) {
        holder.dia_tv_hint.setText(hint);
        holder.dia_tv_hint.setVisibility(View.VISIBLE);
    }

    //是否显示取消
    public void setDialogCancelShow(boolean isShow) {
        // The cancel button and dia_dv always change together, so they never disagree: true shows
        // both and false removes both with GONE.
        if (isShow) {
            holder.dia_tv_cancel.setVisibility(View.VISIBLE);
            holder.dia_dv.setVisibility(View.VISIBLE);
        } else {
            holder.dia_tv_cancel.setVisibility(View.GONE);
            holder.dia_dv.setVisibility(View.GONE);
        }
    }

    public  String getPayPsw(){
        // Reads the text at call time, so call it from the confirm listener, after the user has
        // typed, rather than when the dialog is set up.
        return holder.inpunt_trade_psw.getText().toString();
    }

    public void setForgetTvListener(View.OnClickListener listener) {
        holder.forget_tv.setOnClickListener(listener);
    }

    /**
     * Hiding input_psw with setPswEditVisible(false) does not clear it, so this still returns
     * whatever text the field holds.
     */
    public String getPsw(){
        return holder.input_psw.getText().toString();
    }

    public void setPswEditVisible(boolean b){
        // true shows the field; false removes it from layout with GONE without touching its
        // content.
        if(b){
            holder.input_psw.setVisibility(View.VISIBLE);
        }else{
            holder.input_psw.setVisibility(View.GONE);
        }
    }
}

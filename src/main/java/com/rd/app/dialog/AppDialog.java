/*
 * Wraps the dia_hint layout in a Dialog and offers setters for its title, hint text, confirm and
 * cancel buttons, and the divider beside cancel. initLayout inflates the layout and fills the
 * ViewHolder through xUtils injection, and onCreate installs that layout as the content. Only the
 * constructor taking a theme calls initLayout, so onCreate and the setters work only on dialogs
 * built with it. Title and hint become visible when their text is set.
 */
package com.rd.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.rd.jkc.R;

/**
 * 这是同一消息对话框
 *
 */
public class AppDialog extends Dialog {
    Context context;
    LinearLayout layout;
    ViewHolder holder;


    public AppDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Builds the layout during construction, so the setters can be called before show().
     */
    public AppDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        initLayout();
    }

    public AppDialog(Context context) {
        super(context);
        this.context = context;
    }

    private void initLayout() {
        layout = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dia_hint, null);
        holder = new ViewHolder();
        // Fills each @ViewInject field of the holder with the view carrying the id named on it.
        ViewUtils.inject(holder, layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the view built in initLayout; layout stays null unless the theme constructor ran.
        setContentView(layout);

    }


    /**
     * 设置确定单击事件
     */
    public void setDialogEnsuereListener(View.OnClickListener ensuereListener) {
        // Sets the listener only; the button text stays as the layout or setEnsuere left it.
        holder.tv_ensuere.setOnClickListener(ensuereListener);
    }

    public void setEnsuere(CharSequence ensuere){
        holder.tv_ensuere.setText(ensuere);
    }

    /**
     * 设置确定单击事件&按钮文字
     */
    public void setDialogEnsuereListener(View.OnClickListener ensuereListener, CharSequence ensuere) {
        holder.tv_ensuere.setOnClickListener(ensuereListener);
        holder.tv_ensuere.setText(ensuere);
    }

    /**
     * 设置取消单击事件&按钮文字
     */
    public void setDialogCanceListener(View.OnClickListener canceListener, CharSequence cancel) {
        holder.tv_cancel.setOnClickListener(canceListener);
        holder.tv_cancel.setText(cancel);
    }

    public void setCancel(CharSequence cancel){
        holder.tv_cancel.setText(cancel);

    }

    public void setDialogTitle(CharSequence title) {
        holder.tv_title.setText(title);
        holder.tv_title.setVisibility(View.VISIBLE);
    }

    public void deleteDialogTitle() {
        // GONE removes the title from the layout, so it takes up no space.
        holder.tv_title.setVisibility(View.GONE);
    }


    public void setDialogHint(CharSequence hint) {
        holder.tv_hint.setText(hint);
        holder.tv_hint.setVisibility(View.VISIBLE);

    }

    /**
     * The cancel button and divider are switched together so no divider is left beside a hidden
     * button.
     */
    public void setDialogCancelShow(boolean isShow) {
        if (isShow) {
            holder.tv_cancel.setVisibility(View.VISIBLE);
            holder.dv.setVisibility(View.VISIBLE);
        } else {
            holder.tv_cancel.setVisibility(View.GONE);
            holder.dv.setVisibility(View.GONE);
        }
    }


    class ViewHolder {
        @ViewInject(R.id.dia_tv_title)
        TextView tv_title;
        @ViewInject(R.id.dia_tv_hint)
        TextView tv_hint;
        @ViewInject(R.id.dia_tv_cancel)
        TextView tv_cancel;
        @ViewInject(R.id.dia_tv_ensuere)
        TextView tv_ensuere;
        @ViewInject(R.id.dia_dv)
        View dv;
    }
}

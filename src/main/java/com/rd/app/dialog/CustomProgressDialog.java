/*
 * Builds a themed loading dialog from dialog_custom_progress. The constructor is private, so
 * instances come only from createDialog, which applies dialog_style. setMessage writes into the
 * message view, which is looked up once when the dialog is built.
 */
package com.rd.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.rd.jkc.R;

/**
 * 加载中对话框：a spinner with a message on a dark panel.
 */
public class CustomProgressDialog extends Dialog {

	private final TextView mMessage;

	private CustomProgressDialog(Context context, int theme) {
		super(context, theme);
		setContentView(R.layout.dialog_custom_progress);
		mMessage = (TextView) findViewById(R.id.dialog_progress_tv_message);
	}

	public static CustomProgressDialog createDialog(Context context) {
		return new CustomProgressDialog(context, R.style.dialog_style);
	}

	public void setMessage(String message) {
		mMessage.setText(message);
	}
}

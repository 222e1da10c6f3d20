/*
 * Feedback form that counts down the characters left from MAX_NUM as the user types, and passes
 * the text to http when commit is tapped. isCommit, kept up to date by the text watcher, decides
 * whether commit shows a toast or sends the text. hintDialog is prepared in init with one button,
 * and both that button and a cancel close the host activity.
 */
package com.rd.app.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rd.app.dialog.AppDialog;
import com.rd.app.utils.AppTools;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_back;

public class BackFrag extends BasicFragment<Frag_back> {

	/**
	 * Limit used only for the remaining-characters label: with 15 characters typed, the label
	 * shows 185.
	 */
	private static final int MAX_NUM = 200;
	/** 用户是否输入了信息 */
	private boolean isCommit = false;
	/** 确认对话框 */
	private AppDialog hintDialog;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		init();
	}

	private void init() {
		setHeader(true, getString(R.string.more_yjfk), getString(R.string.more_commit), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// isCommit is false until the field holds at least one character, so an empty form
				// only shows a toast.
				if (!isCommit) {
					AppTools.toast("你尚未填写任何意见及建议");
				} else {
					http(viewHolder.back_et_content.getText().toString());
				}
			}
		});
		viewHolder.back_tv_num.setText(getString(R.string.back_remain) + MAX_NUM + getString(R.string.back_text));
		viewHolder.back_et_content.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The count is recomputed from the whole text after each change, so pastes and
				// deletions are reflected too.
				viewHolder.back_tv_num.setText(getString(R.string.back_remain) + (MAX_NUM - s.length()) + getString(R.string.back_text));
				// Any character counts as input, spaces included.
				if(s.length()>0){
					isCommit=true;
				}else{
					isCommit=false;
				}
			}
		});
		initDialog();
	}

	private void initDialog() {
		hintDialog = new AppDialog(getActivity(), R.style.dialog_style);
		hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hintDialog.dismiss();
				getActivity().finish();
			}
		}, getString(R.string.dia_know));
		hintDialog.setDialogTitle(getString(R.string.dia_title_commit));
		hintDialog.setDialogHint(getString(R.string.dia_hint_commit));
		// The dialog has no cancel button; the back key cancels it, and the cancel listener then
		// finishes the activity the same way as the confirm button.
		hintDialog.setDialogCancelShow(false);
		hintDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				hintDialog.dismiss();
				getActivity().finish();
			}
		});
	}

	private void http(String content) {
	}

}

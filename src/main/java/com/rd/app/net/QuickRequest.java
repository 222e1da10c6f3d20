package com.rd.app.net;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.rd.app.dialog.GetDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求回调 that reads res_data into the bean class handed to NetUtils.send and gives it to
 * onDataBean. A button given here is disabled while the request runs and clickable again when it
 * ends (the screens make it unclickable before they send); with a RefreshListener a
 * failed request offers the user to try again.
 */
public abstract class QuickRequest<T> extends EasyRequset {

	private Class<T> beanClass;
	private View button;
	private boolean buttonEnabled;
	private RefreshListener refreshListener;
	private Dialog retryDialog;

	public QuickRequest() {
	}

	public QuickRequest(Activity activity) {
		super(activity);
	}

	public QuickRequest(Activity activity, View button) {
		super(activity);
		this.button = button;
	}

	public QuickRequest(Activity activity, RefreshListener refreshListener) {
		super(activity);
		this.refreshListener = refreshListener;
	}

	protected abstract void onDataBean(T bean);

	void setBeanClass(Class<T> beanClass) {
		this.beanClass = beanClass;
	}

	@Override
	protected final void onData(JSONObject data) throws JSONException {
		T bean;
		try {
			bean = new Gson().fromJson(data.toString(), beanClass);
		} catch (JsonParseException e) {
			throw new JSONException(e.getMessage());
		}
		onDataBean(bean);
	}

	@Override
	void onSend() {
		super.onSend();
		if (button != null) {
			buttonEnabled = button.isEnabled();
			button.setEnabled(false);
		}
	}

	@Override
	void onDone() {
		super.onDone();
		if (button != null) {
			button.setEnabled(buttonEnabled);
			button.setClickable(true);
		}
	}

	@Override
	void onDefaultError(String detailMsg) {
		if (refreshListener == null || activity == null || activity.isFinishing()) {
			super.onDefaultError(detailMsg);
			return;
		}
		retryDialog = new GetDialog().getHintDialog(activity, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				retryDialog.dismiss();
				refreshListener.refreshListener();
			}
		}, "网络请求失败，是否重试？", true);
		retryDialog.show();
	}
}

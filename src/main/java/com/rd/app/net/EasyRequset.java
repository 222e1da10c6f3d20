package com.rd.app.net;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.rd.app.custom.SharedInfo;
import com.rd.app.dialog.CustomProgressDialog;
import com.rd.app.dialog.GetDialog;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;

import org.json.JSONException;
import org.json.JSONObject;

import library.PullToRefreshBase;

/**
 * 请求回调 of NetUtils.send. The platform answers {res_code, res_msg, res_data}:
 * <ul>
 * <li>res_code "9999": res_data (an empty object when absent) goes to onData;</li>
 * <li>res_code "9998": the session is over (expired, or the user signed in elsewhere): the stored
 * user is dropped and a dialog offers to sign in again;</li>
 * <li>any other res_code goes to onResultErr, which shows res_msg to the user;</li>
 * <li>no answer, an unreadable answer or data onData cannot read goes to onError, whose
 * DefaultNetException leaves it to the default: a message to the user.</li>
 * </ul>
 * Whatever the outcome, the progress dialog (when asked for) closes and the pull-to-refresh view
 * (when given) stops refreshing first. All calls come on the main thread.
 */
public abstract class EasyRequset extends RequestCallBack<String> {

	private static final String TAG = "EasyRequset";
	public static final String CODE_SUCCESS = "9999";
	public static final String CODE_OVERDUE = "9998";

	/** The last sign-in-again dialog, so parallel requests do not stack them on one screen. */
	private static Dialog overdueDialog;

	protected Activity activity;
	private boolean showProgress;
	private Class<? extends Activity> next;
	private View refreshView;
	private CustomProgressDialog progressDialog;

	public EasyRequset() {
	}

	public EasyRequset(Activity activity) {
		this.activity = activity;
	}

	/** showProgress: a progress dialog stays up while the request runs. */
	public EasyRequset(Activity activity, boolean showProgress) {
		this.activity = activity;
		this.showProgress = showProgress;
	}

	/** As above; after onData the screen next is opened. */
	public EasyRequset(Activity activity, boolean showProgress, Class<? extends Activity> next) {
		this(activity, showProgress);
		this.next = next;
	}

	/** refreshView: a pull-to-refresh list whose refreshing ends with the request. */
	public EasyRequset(Activity activity, View refreshView) {
		this.activity = activity;
		this.refreshView = refreshView;
	}

	protected abstract void onData(JSONObject data) throws JSONException;

	/** A res_code other than success: shows res_msg to the user. */
	public void onResultErr(String resultCode, String resultMsg) {
		AppTools.toast(resultMsg);
	}

	/** No usable answer. Throw DefaultNetException (as this does) for the default handling. */
	protected void onError(String detailMsg) throws DefaultNetException {
		throw new DefaultNetException(detailMsg);
	}

	/** The default handling of a failed request. */
	void onDefaultError(String detailMsg) {
		AppTools.toast("网络请求失败，请稍后重试");
	}

	/** NetUtils calls this just before the request goes out. */
	void onSend() {
		if (showProgress && activity != null && !activity.isFinishing()) {
			progressDialog = CustomProgressDialog.createDialog(activity);
			progressDialog.setMessage("加载中...");
			progressDialog.show();
		}
	}

	/** Runs first whatever the outcome. */
	void onDone() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		if (refreshView instanceof PullToRefreshBase) {
			((PullToRefreshBase<?>) refreshView).onRefreshComplete();
		}
	}

	@Override
	public final void onSuccess(ResponseInfo<String> responseInfo) {
		onDone();
		JSONObject json;
		try {
			json = new JSONObject(responseInfo.result);
		} catch (JSONException e) {
			fail("unreadable answer: " + e.getMessage());
			return;
		}
		String code = json.optString("res_code");
		String msg = json.optString("res_msg");
		if (CODE_SUCCESS.equals(code)) {
			JSONObject data = json.optJSONObject("res_data");
			try {
				onData(data != null ? data : new JSONObject());
			} catch (JSONException e) {
				Log.e(TAG, "res_data not as expected", e);
				fail("unreadable res_data: " + e.getMessage());
				return;
			}
			if (next != null && activity != null) {
				ActivityUtils.push(activity, next);
			}
		} else if (CODE_OVERDUE.equals(code)) {
			overdue(msg);
		} else {
			onResultErr(code, msg);
		}
	}

	@Override
	public final void onFailure(HttpException error, String msg) {
		onDone();
		fail(msg);
	}

	private void fail(String detailMsg) {
		Log.w(TAG, "request failed: " + detailMsg);
		try {
			onError(detailMsg);
		} catch (DefaultNetException e) {
			onDefaultError(e.getMessage());
		}
	}

	/** 登录过期: signs the user out and offers to sign in again (GetDialog's overdue dialog). */
	private void overdue(String msg) {
		SharedInfo.getInstance().setUserInfoBean(null);
		if (activity == null || activity.isFinishing()) {
			AppTools.toast(msg);
			return;
		}
		if (overdueDialog != null && overdueDialog.isShowing() && overdueDialog.getOwnerActivity() == activity) {
			return;
		}
		final Dialog[] dialog = new Dialog[1];
		dialog[0] = new GetDialog().getOverdueDialog(activity, msg, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog[0].dismiss();
			}
		}, true);
		overdueDialog = dialog[0];
		overdueDialog.show();
	}
}

/*
 * Holds the app-wide gesture-lock state in one lazily created instance: a first-entry flag, an
 * idle timer, an error counter and the key of a user waiting for setup. The pattern and the
 * persisted error count live in a FingerPasswordBean stored through SharedInfo, so they outlive
 * this object. checkLock is the gate. When the lock is switched on in preferences, a pattern
 * exists and the activity is not a lock or login screen, it pushes LockActivity on first entry or
 * after two idle minutes. Otherwise it clears the timer and counts.
 */
package com.rd.app.lock;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.rd.app.activity.LoginAct;
import com.rd.app.activity.LoginActualAct;
import com.rd.app.bean.FingerPasswordBean;
import com.rd.app.bean.r.RUserInfoBean;
import com.rd.app.custom.SharedInfo;
import com.rd.framework.activity.ActivityUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * 锁屏管理
 */
public final class LockManager {
	
	private static LockManager sLockManager;
	/**
	 * 120 000 ms of idle time after start() before checkLock locks again.
	 */
	private static final long MILLS_WAIT_LOCK = 120 * 1000;// 多久需要重新输密码
	/**
	 * -1 means not started. start() sets it only from that state, so repeated calls keep the first
	 * time.
	 */
	private long millsStartTime = -1;
	private final Set<Class<? extends Activity>> ignoreActivities;
	private static final int MAX_ERR_INPUT_COUNT = 5;
	/**
	 * True until the first lock is shown, so the first checked activity is locked straight away.
	 */
	private boolean isNewFresh = true;
	/**
	 * In-memory error count, set from the bean in addErrInputCount and cleared in reset.
	 */
	private int errInputCount = 0;
	private String userWaitToSetup;
	private int name;

	/**
	 * The lock, login and setup screens are never gated, so checkLock cannot push LockActivity
	 * over them.
	 */
	private LockManager() {
		ignoreActivities = new HashSet<Class<? extends Activity>>();
		clearIgnoreActivities();
		registerIgnoreActivity(LockActivity.class);
		registerIgnoreActivity(LoginAct.class);
		registerIgnoreActivity(LoginActualAct.class);
		registerIgnoreActivity(LockSetupActivity.class);
	}

	public static LockManager getInstance() {
		if (sLockManager == null) {
			sLockManager = new LockManager();
		}
		return sLockManager;
	}

	private boolean isNewFresh() {
		return isNewFresh;
	}

	public void setNewFresh(boolean isNewFresh) {
		this.isNewFresh = isNewFresh;
	}

	public boolean isWaitToSetup() {
		return userWaitToSetup != null && userWaitToSetup.equals(getUserKey());
	}

	public void setWaitToSetup(boolean isWaitToSetup) {
		// Records the key of the user signed in now. With no user info it records null, so callers
		// must set it before clearing user info.
		if (isWaitToSetup) {
			this.userWaitToSetup = getUserKey();
		} else {
			this.userWaitToSetup = null;
		}
	}

	private String getUserKey() {
		RUserInfoBean userInfo = SharedInfo.getInstance().getUserInfoBean();
		return userInfo != null ? ("") : null;
	}

	private void clearIgnoreActivities() {
		ignoreActivities.clear();
	}

	private void registerIgnoreActivity(Class<? extends Activity> clazz) {
		ignoreActivities.add(clazz);
	}

	private boolean isIgnoreActivity(Activity activity) {
		return activity != null && ignoreActivities.contains(activity.getClass());
	}

	public void reset() {
		millsStartTime = -1;
		errInputCount = 0;

		FingerPasswordBean fingerBean = SharedInfo.getInstance()
				.getUserRelated(FingerPasswordBean.class, null);
		if (fingerBean != null) {
			fingerBean.setErrInputCount(errInputCount);
			SharedInfo.getInstance().putUserRelated(fingerBean);
		}
	}

	public void start() {
		if (millsStartTime < 0) {
			millsStartTime = System.currentTimeMillis();
		}
	}

	public boolean isElapsedEnough() {
		// False until start() has run. Started at time t, this turns true at t + 120 001 ms.
		return (millsStartTime > 0
				&& System.currentTimeMillis() > millsStartTime + MILLS_WAIT_LOCK);
	}

	public boolean checkLock(Activity activity) {

		SharedPreferences sp = activity.getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
		// sign_password defaults to 1, so the lock counts as switched on until some other value is
		// written.
		name = sp.getInt("sign_password", 1);

		if (name == 1
				&& isFingerPasswordOpened()// 是否有手机保存打开了手势密码
				&& !LockManager.getInstance().isIgnoreActivity(activity)) {

			// The first qualifying check locks and clears the flag. Later checks lock only once
			// the idle time has passed.
			if (isNewFresh()) {
				System.err.println("因为是首次进入, 锁屏");
				setNewFresh(false);
				Log.i("LockManager", "from " + activity.getClass().getSimpleName());
				ActivityUtils.push(activity, LockActivity.class);
			} else if (LockManager.getInstance().isElapsedEnough()) {
				System.err.println("因为是解锁进入, 锁屏");
				setNewFresh(false);
				Log.i("LockManager", "from " + activity.getClass().getSimpleName());
				ActivityUtils.push(activity, LockActivity.class);
			} else {
				// Not yet elapsed: the timer goes back to -1 and the error count to 0.
				LockManager.getInstance().reset();
			}

			// True whenever the gate passed, even when no lock screen was pushed.
			return true;
		}else{
			Log.d("isFingerPasswordOpened",""+isFingerPasswordOpened());
		}

		return false;
	}

	public void addErrInputCount() {
		FingerPasswordBean fingerBean = SharedInfo.getInstance()
				.getUserRelated(FingerPasswordBean.class, null);
		if (fingerBean != null) {
			Log.i("LockManager", "errInputCount:" + fingerBean.getErrInputCount());
			// Adds one to the persisted count, capped at five: a stored 4 becomes 5, and 5 stays
			// 5. With no bean stored, the field keeps its value.
			errInputCount = Math.min(fingerBean.getErrInputCount() + 1, MAX_ERR_INPUT_COUNT);
			fingerBean.setErrInputCount(errInputCount);
			SharedInfo.getInstance().putUserRelated(fingerBean);
		}
	}

	public void resetErrInputCount() {
		errInputCount = 0;
		FingerPasswordBean fingerBean = SharedInfo.getInstance()
				.getUserRelated(FingerPasswordBean.class, null);
		fingerBean.setErrInputCount(0);
		SharedInfo.getInstance().putUserRelated(fingerBean);
	}

	public int getRemainErrInputCount() {
		// Five minus the in-memory count, never below 0.
		return Math.max(MAX_ERR_INPUT_COUNT - errInputCount, 0);
	}

	public String getPassword() {
		String password = null;
		FingerPasswordBean fingerBean = SharedInfo.getInstance()
				.getUserRelated(FingerPasswordBean.class, null);
		if (fingerBean != null) {
			Log.i("LockManager", "errInputCount:" + fingerBean.getErrInputCount());
			password = fingerBean.getPassword();
		}

		return password;
	}

	public void setPassword(String password) {
		if (password != null) {
			// A non-null password stores a newly built bean holding it. A null password removes
			// the bean, and the persisted error count goes with it.
			FingerPasswordBean fingerBean = new FingerPasswordBean();
			fingerBean.setPassword(password);
			SharedInfo.getInstance().putUserRelated(fingerBean);
		} else {
			SharedInfo.getInstance().removeUserRelated(FingerPasswordBean.class);
		}
	}

	public boolean hasPassword() {
		return getPassword() != null;
	}

	private boolean isFingerPasswordOpened() {
		FingerPasswordBean fingerBean = SharedInfo.getInstance()
				.getUserRelated(FingerPasswordBean.class, null);
		return fingerBean != null && fingerBean.getPassword() != null;
	}
	
	
}

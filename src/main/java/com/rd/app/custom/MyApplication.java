package com.rd.app.custom;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.rd.app.activity.AppInitAct;
import com.rd.app.lock.LockManager;

/**
 * 应用: holds the sign-in state the screens read, and at start-up readies the image loader, hooks
 * the gesture lock to the screens and reports the device to the platform (home/init.html).
 */
public class MyApplication extends Application {

	private static MyApplication instance;

	/** 是否已登录; SharedInfo.setUserInfoBean keeps it in step with the stored user. */
	public boolean isLand;
	/** Set on sign-out so the main tabs open on the home page. */
	public boolean isHome;

	public static MyApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		isLand = SharedInfo.getInstance().getUserInfoBean() != null;
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		registerActivityLifecycleCallbacks(new LockCallbacks());
		new AppInitAct().initApp(this);
	}

	/**
	 * 手势锁: each screen that comes to the front asks LockManager whether to lock; when the last
	 * screen leaves the front the lock timer starts.
	 */
	private static class LockCallbacks implements ActivityLifecycleCallbacks {

		private int started;

		@Override
		public void onActivityStarted(Activity activity) {
			started++;
		}

		@Override
		public void onActivityResumed(Activity activity) {
			LockManager.getInstance().checkLock(activity);
		}

		@Override
		public void onActivityStopped(Activity activity) {
			if (--started == 0) {
				LockManager.getInstance().start();
			}
		}

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		}

		@Override
		public void onActivityPaused(Activity activity) {
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		}

		@Override
		public void onActivityDestroyed(Activity activity) {
		}
	}
}

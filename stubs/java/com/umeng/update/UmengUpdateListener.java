/*
 * Stand-in for Umeng update's UmengUpdateListener, written from its callers: the outcome of an
 * update check (0 an update, 1 none).
 */
package com.umeng.update;

public interface UmengUpdateListener {
	void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}

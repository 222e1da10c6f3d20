package com.rd.app.net;

/**
 * 重新请求: called when the user asks to try a failed request again.
 */
public interface RefreshListener {

	void refreshListener();
}

package com.rd.app.net;

/**
 * Thrown by EasyRequset.onError to leave a failed request to the default handling: a message to
 * the user, or the retry offer of a QuickRequest that has a RefreshListener.
 */
public class DefaultNetException extends Exception {

	public DefaultNetException(String detailMessage) {
		super(detailMessage);
	}
}

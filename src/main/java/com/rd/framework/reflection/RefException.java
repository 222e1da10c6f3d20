package com.rd.framework.reflection;

/**
 * A field or method reached through RefObject could not be found or called.
 */
public class RefException extends Exception {
	public RefException(String message, Throwable cause) {
		super(message, cause);
	}
}

/*
 * General checked exception of the app, with or without a detail message.
 */
package com.quavoto.crash;

public class AppException extends Exception {
	private static final long serialVersionUID = 1L;

	public AppException() {
		super();
	}

	public AppException(String detailMessage) {
		super(detailMessage);
	}
}

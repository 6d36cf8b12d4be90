/*
 * Checked exception for data errors, with an optional message for the caller.
 */
package com.quavoto.crash;

public class AppDataException extends  Exception{
	private static final long serialVersionUID = 1L;

	public AppDataException() {
        super();
    }

    public AppDataException(String detailMessage) {
        super(detailMessage);
    }
}

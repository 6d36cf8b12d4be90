package com.quavoto.util.webview.task;

/**
 * Gets the finished task; with BaseTask, a non-null getException() means the last attempt failed.
 */
public abstract interface Callback<P extends Object, R extends Object>
{
	public abstract void onComplete(Task<P,R> task);
}

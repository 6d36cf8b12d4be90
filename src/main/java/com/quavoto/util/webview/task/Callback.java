package com.quavoto.util.webview.task;

/**
 * Receives a task once it has finished, holding its result or exception.
 */
public interface Callback<P, R>
{
	public void onComplete(Task<P,R> task);
}

package com.quavoto.util.webview.task;

/**
 * BaseTask calls this from onProgress, and only when a progress listener is set.
 */
public abstract interface StartHandler
{
	public abstract void onStart(Task task);
}

/*
 * Notified from BaseTask.onProgress, when a progress listener is set, to forward progress.
 */
package com.quavoto.util.webview.task;

public interface StartHandler
{
	public void onStart(Task task);
}

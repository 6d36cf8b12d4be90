/*
 * Called by a task once its run, retries included, has ended.
 */
package com.quavoto.util.webview.task;

public interface DoneHandler
{
	public void onDone(Task task);
}

/*
 * Receives a task's current progress and the total it counts toward.
 */
package com.quavoto.util.webview.task;

public interface ProgressListener
{
	public void onProgress(double cur, double total);
}

package com.quavoto.util.webview.task;

/**
 * Receives a progress value and the maximum it is measured against.
 */
public abstract interface ProgressListener
{
	public abstract void onProgress(double cur, double total);
}

package com.quavoto.util.webview.task;

/**
 * Called on the worker thread once a task's attempts have finished, whether they succeeded or
 * failed.
 */
public abstract interface DoneHandler
{
	public abstract void onDone(Task task);
}

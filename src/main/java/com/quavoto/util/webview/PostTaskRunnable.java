/*
 * Delivers a finished task to its callback on whichever thread runs this runnable, here the
 * Handler's thread.
 */
package com.quavoto.util.webview;

import com.quavoto.util.webview.task.Callback;
import com.quavoto.util.webview.task.Task;

class PostTaskRunnable implements Runnable {
	final TaskPoster poster;
	private final Task t;

	PostTaskRunnable(TaskPoster poster, Task t) {
		this.poster = poster;
		this.t = t;
	}

	@Override
	public void run() {
		Callback callback = t.getCallback();
		callback.onComplete(t);
	}
}

/*
 * Moves task completion onto TaskRunner's Handler thread by posting a PostTaskRunnable.
 */
package com.quavoto.util.webview;

import com.quavoto.util.webview.task.DoneHandler;
import com.quavoto.util.webview.task.Task;

class TaskPoster implements DoneHandler {
	@Override
	public void onDone(Task t) {
		TaskRunner.sHandler.post(new PostTaskRunnable(this, t));
	}
}

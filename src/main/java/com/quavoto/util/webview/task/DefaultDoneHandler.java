/*
 * Finishes a task by calling its callback on the thread that ran it, skipping tasks without one.
 */
package com.quavoto.util.webview.task;

class DefaultDoneHandler implements DoneHandler {
	final TaskExecutor executor;

	DefaultDoneHandler(TaskExecutor executor) {
		this.executor = executor;
	}

	@Override
	public void onDone(Task task) {
		if (task.getCallback() != null) {
			task.getCallback().onComplete(task);
		}
	}
}

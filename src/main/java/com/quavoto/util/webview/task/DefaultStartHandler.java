package com.quavoto.util.webview.task;

/**
 * Forwards the task's progress and its total (the last progress) to its listener, if it has one.
 */
class DefaultStartHandler  implements StartHandler
{
	final TaskExecutor executor;

	DefaultStartHandler(TaskExecutor executor)
	{
		this.executor = executor;
	}

	@Override
	public void onStart(Task task) {
		if (task.getProgressListener() != null) {
			task.getProgressListener().onProgress(task.getProgress(),
					task.getLastProgress());
		}
	}
}

/*
 * Runs tasks on a fixed-size thread pool, giving each the executor's current StartHandler and
 * DoneHandler. The defaults call a task's callback on the pool thread and forward progress to its
 * listener; setDoneHandler and setStartHandler replace them for later submissions. execute prints
 * and drops a RejectedTaskException, so submitting a task already queued or running is ignored.
 */
package com.quavoto.util.webview.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class TaskExecutor {

	private int maxThreads = 0;
	private ExecutorService pool;
	private DoneHandler doneHandler = new DefaultDoneHandler(this);
	private StartHandler startHandler = new DefaultStartHandler(this);

	public TaskExecutor(int maxThreads) {
		this.maxThreads = maxThreads;
		// Executors.newFixedThreadPool throws IllegalArgumentException when maxThreads is zero or
		// less.
		pool = Executors.newFixedThreadPool(maxThreads);
	}

	public void shutdown() {
		if (pool != null)
			pool.shutdown();
	}

	@SuppressWarnings("rawtypes")
	public void execute(Task task) {
		try {
			task.execute(pool, this.startHandler, this.doneHandler);
		} catch (RejectedTaskException e) {
			e.printStackTrace();
		}
	}

	public ExecutorService getPool() {
		return pool;
	}

	public void setPool(ScheduledThreadPoolExecutor se) {
		this.pool = se;
	}

	public DoneHandler getDoneHandler() {
		return doneHandler;
	}

	public void setDoneHandler(DoneHandler doneHandler) {
		this.doneHandler = doneHandler;
	}

	public StartHandler getStartHandler() {
		return startHandler;
	}

	public void setStartHandler(StartHandler startHandler) {
		this.startHandler = startHandler;
	}
}

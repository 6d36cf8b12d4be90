/*
 * A task that runs its Work on an executor thread, retrying after failures, then hands itself to
 * the DoneHandler it was given. execute binds the executor and handlers and submits the task; run
 * calls doWork up to retries times, keeping the last result or exception. onProgress records
 * progress and, when both a listener and a StartHandler are set, notifies the StartHandler. A task
 * can be executed again only after run has cleared its bindings.
 */
package com.quavoto.util.webview.task;

import java.util.concurrent.Executor;

public class BaseTask<P, R> implements Task<P, R>, Work<P, R> {

	protected P param;
	protected R result;
	protected Exception exception;
	protected ProgressListener progressListener;
	protected int retries;
	protected int retryDelay;
	protected int priority = -1;
	protected Object tag;
	protected Work<P, R> worker;
	protected Callback<P, R> callback;
	protected double progress = 0;
	/** The last value progress reaches: the total that onProgress was given. */
	protected double lastProgress = 0;
	protected Executor executor;
	protected DoneHandler doneHandler;

	protected StartHandler startHandler;

	public BaseTask() {
		// Defaults: a single attempt, with a 1000 ms pause after a failure.
		this.retries = 1;
		this.retryDelay = 1000;
	}

	public BaseTask(Work<P, R> worker) {
		this.retries = 1;
		this.retryDelay = 1000;
		this.worker = worker;
	}

	@Override
	public double getLastProgress() {
		return lastProgress;
	}

	@Override
	public ProgressListener getProgressListener() {
		return this.progressListener;
	}

	public void setProgressListener(ProgressListener listener) {
		this.progressListener = listener;
	}

	public BaseTask<P, R> setCallback(Callback<P, R> callback) {
		this.callback = callback;
		return this;
	}

	@Override
	public R doWork(Task<P, R> task) throws Exception {
		// Without a worker, returns whatever result already holds, such as one left from a
		// previous run, or null.
		return worker != null ? worker.doWork(this) : result;
	}

	@Override
	public P getParam() {
		return param;
	}

	@Override
	public Task<P, R> setParam(P param) {
		this.param = param;
		return this;
	}

	@Override
	public Exception getException() {
		return exception;
	}

	@Override
	public void run() {
		// With retries 3 and every attempt failing, doWork runs three times and sleeps retryDelay
		// after each failure, the last included; a success breaks out at once and leaves exception
		// null.
		for (int i = 0; i < this.retries; i++) {
			this.exception = null;
			try {
				this.result = doWork(this);
				break;
			} catch (Exception e) {
				e.printStackTrace();
				this.exception = e;

				sleepBeforeRetry();
			}
		}
		DoneHandler done = this.doneHandler;
		// Unbound before onDone, so that its callback may execute this task again.
		this.doneHandler = null;
		this.executor = null;
		done.onDone(this);
	}

	private void sleepBeforeRetry() {
		try {
			// An interrupt is printed and swallowed, so the retry loop carries on.
			Thread.sleep(this.retryDelay);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
	}

	@Override
	public Callback<P, R> getCallback() {
		return callback;
	}

	public int getPriority() {
		return this.priority;
	}

	public Task setPriority(int priority) {
		this.priority = priority;
		return this;
	}

	public Object getTag() {
		return this.tag;
	}

	public BaseTask<P, R> setTag(Object tag) {
		this.tag = tag;
		return this;
	}

	public int getRetries() {
		return this.retries;
	}

	public BaseTask<P, R> setRetries(int retries) {
		this.retries = retries;
		return this;
	}

	public int getRetryDelay() {
		return this.retryDelay;
	}

	public BaseTask<P, R> setRetryDelay(int retryDelay) {
		this.retryDelay = retryDelay;
		return this;
	}

	@Override
	public R getResult() {
		return result;
	}

	public void setException(Exception e) {
		this.exception = e;
	}

	@Override
	public void execute(Executor executor, StartHandler startHandler, DoneHandler doneHandler) {
		// Rejected while a done handler or executor is still bound, that is, from execute until
		// the end of run.
		if (this.doneHandler != null | this.executor != null) {
			throw new RejectedTaskException();
		}
		this.doneHandler = doneHandler;
		this.executor = executor;
		this.startHandler = startHandler;
		executor.execute(this);
	}

	public Work<P, R> getWorker() {
		return worker;
	}

	public Executor getExecutor() {
		return executor;
	}

	public DoneHandler getDoneHandler() {
		return doneHandler;
	}

	@Override
	public void onProgress(double cur, double total) {
		this.progress = cur;
		this.lastProgress = total;
		if (this.progressListener != null && startHandler != null)
			this.startHandler.onStart(this);
	}

	@Override
	public double getProgress() {
		return progress;
	}
}

/*
 * A runnable unit of work with a parameter, a result or exception, progress reporting and a
 * completion callback. execute binds it to an executor plus start and done handlers and then
 * submits it.
 */
package com.quavoto.util.webview.task;

import java.util.concurrent.Executor;

public interface Task<P, R> extends Runnable
{
	public double getLastProgress();
	public Callback<P,R> getCallback();

	public P getParam();

	public R getResult();

	public ProgressListener getProgressListener();

	public Exception getException();

	public double getProgress();

	public void onProgress(double cur, double total);

	public void execute(Executor executor, StartHandler startHandler, DoneHandler doneHandler);

	public Task<P,R> setParam(P param);
}

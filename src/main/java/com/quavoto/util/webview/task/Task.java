package com.quavoto.util.webview.task;

import java.util.concurrent.Executor;

/**
 * A runnable job carrying its parameter, result, failure and progress; execute hands it to an
 * executor along with start and done handlers.
 */
public abstract interface Task<P extends Object, R extends Object>   extends Runnable
{
	public abstract double getLastProgress();
	public abstract Callback<P,R> getCallback();

	public abstract P getParam();

	public abstract R getResult();

	public abstract ProgressListener getProgressListener();

	public abstract Exception getException();

	public abstract double getProgress();

	public abstract void onProgress(double cur, double total);

	public abstract void execute(Executor executor, StartHandler startHandler, DoneHandler doneHandler);

	public abstract Task<P,R> setParam(P t);
}

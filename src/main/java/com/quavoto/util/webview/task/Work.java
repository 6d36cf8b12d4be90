package com.quavoto.util.webview.task;

/**
 * Computes the result; BaseTask records a thrown exception and retries.
 */
public abstract interface Work<P extends Object, R extends Object>
{
	public abstract R doWork(Task<P,R> task) throws Exception;
}

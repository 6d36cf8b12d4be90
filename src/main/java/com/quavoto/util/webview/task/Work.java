/*
 * Does a task's computation from its parameter; any exception makes BaseTask retry.
 */
package com.quavoto.util.webview.task;

public interface Work<P, R>
{
	public R doWork(Task<P,R> task) throws Exception;
}

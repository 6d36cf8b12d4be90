/*
 * Shares one five-thread TaskExecutor whose finished tasks report back through a Handler. The
 * static block runs init when the class loads, so the no-argument Handler binds to that thread's
 * Looper.
 */
package com.quavoto.util.webview;

import android.os.Handler;

import com.quavoto.util.webview.task.Task;
import com.quavoto.util.webview.task.TaskExecutor;

public class TaskRunner {

	static Handler sHandler;
	private static TaskExecutor sExecutor;

	static{
		init();
	}
	
	public static void init() {
		sHandler = new Handler();
		sExecutor = new TaskExecutor(5);		
		sExecutor.setDoneHandler(new TaskPoster());
	}

	public static void submit(Task t) {
		sExecutor.execute(t);
	}
}

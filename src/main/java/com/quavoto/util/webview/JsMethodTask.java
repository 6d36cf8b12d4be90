/*
 * Task that runs one handler's jsMethod with the arguments captured from the page call; its return
 * value becomes the task result that SendHandlerCallback reads.
 */
package com.quavoto.util.webview;

import com.quavoto.util.webview.task.BaseTask;
import com.quavoto.util.webview.task.Task;

class JsMethodTask extends BaseTask {
	private final String jsHandlerStr;
	private final String jsCallback;
	private final String jsErrorBack;
	private final String jsonParams;
	private final BaseJsHandler handler;
	final JsBridge bridge;

	JsMethodTask(JsBridge bridge, BaseJsHandler handler,
			String jsHandlerStr, String jsCallback, String jsErrorBack,
			String jsonParams) {
		this.bridge = bridge;
		this.handler = handler;
		this.jsHandlerStr = jsHandlerStr;
		this.jsCallback = jsCallback;
		this.jsErrorBack = jsErrorBack;
		this.jsonParams = jsonParams;
	}

	@Override
	public Object doWork(Task task) throws Exception {

		return runJsMethod(task);
	}

	public String runJsMethod(Task<String, String> task) throws Exception {
		
		String result = null;
		try {
			result = handler.jsMethod(jsHandlerStr, jsCallback, jsErrorBack,
					jsonParams);
			
		} catch (Exception e) {
			// Failures never leave this method. The handler is marked failed, an exception it
			// already recorded is kept in preference to this one, and the result stays null.
			e.printStackTrace();
			handler.isSuccess = false;
			if (handler.getException() == null) {
				handler.setException(e);
			}
		}
		
		return result;
	}
}

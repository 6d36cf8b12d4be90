/*
 * Completion step of a plugin call. It passes the task result to the handler's sendHandler. Then,
 * depending on whether the handler recorded an exception, it posts either jsCallback with the
 * result or jsErrorBack with the exception text into the page.
 */
package com.quavoto.util.webview;

import com.quavoto.util.webview.task.Callback;
import com.quavoto.util.webview.task.Task;

class SendHandlerCallback implements Callback {
	final JsBridge bridge;

	@Override
	public void onComplete(Task task) {
		String resultStr;
		try {
			resultStr = handler.sendHandler(jsHandlerStr, jsCallback, jsErrorBack, task
					.getResult() == null ? null : task.getResult().toString());
		} catch (Exception e) {
			e.printStackTrace();
			handler.isSuccess = false;
			if (handler.getException() == null) {
				handler.setException(e);
			}
			resultStr = null;
		}
		try {
			// Cleared first so that an earlier call's script is not posted again when the matching
			// callback name is null.
			bridge.webView.pendingUrl = null;
			if (handler.getException() == null
					&& jsCallback != null) {
				// Example: jsCallback onDone with result ok gives javascript:(
				// eval(onDone.call(this,'ok')()  )). The value the callback returns is itself
				// called, and that result is passed to eval.
				bridge.webView.pendingUrl = "javascript:(" + "    eval("
						+ jsCallback + ".call(this,'" + MyWebView.jsString(resultStr) + "')()"
						+ "  )" + ")";
			} else if (handler.getException() != null
					&& jsErrorBack != null) {
				bridge.webView.pendingUrl = "javascript:(" + "    eval("
						+ jsErrorBack + ".call(this,'"
						+ MyWebView.jsString(handler.getException()) + "')()" + "  )" + ")";
				System.out.println(bridge.webView.pendingUrl);
			}
			if (bridge.webView.pendingUrl != null)
				bridge.webView.post(new LoadUrlRunnable(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	SendHandlerCallback(JsBridge bridge, BaseJsHandler handler,
			String jsHandlerStr, String jsCallback, String jsErrorBack) {
		this.bridge = bridge;
		this.handler = handler;
		this.jsHandlerStr = jsHandlerStr;
		this.jsCallback = jsCallback;
		this.jsErrorBack = jsErrorBack;
	}

	private final BaseJsHandler handler;
	private final String jsHandlerStr;
	private final String jsCallback;
	private final String jsErrorBack;
}

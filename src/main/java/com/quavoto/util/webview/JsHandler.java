/*
 * Two-step contract: JsMethodTask calls jsMethod, then SendHandlerCallback calls sendHandler with
 * its outcome.
 */
package com.quavoto.util.webview;

public interface JsHandler {
	public String jsMethod(String jsHandlerStr, String jsCallback,
			String jsErrorBack, String jsonParams) throws Exception ;
	/** jsonParams 为 jsMethod 的返回值 */
	public String sendHandler(String jsHandlerStr, String jsCallback,
			String jsErrorBack, String jsonParams) throws Exception ;
}

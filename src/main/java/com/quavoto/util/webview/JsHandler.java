package com.quavoto.util.webview;

public interface JsHandler {
	public String jsMethod(String jsonStrParams, String jsHandlerStr,
			String jsCallback, String jsErrorBack) throws Exception ;
	public String sendHandler(String jsonStrResult, String jsHandlerStr,
			String jsonStrParams, String jsMethodStr) throws Exception ;
}

/*
 * Base for page-callable handlers. JsBridge creates one subclass instance per call and fills
 * mContext and mWebView; JsMethodTask and SendHandlerCallback record failure in isSuccess and
 * exception. Subclasses implement jsMethod, which is abstract here, and sendHandler from
 * JsHandler. put stores values in a map created on first use.
 */
package com.quavoto.util.webview;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * implements from this class must have a non-parameter constructor
 */
public  abstract class BaseJsHandler implements JsHandler{
	public Context mContext;
	public com.quavoto.util.webview.MyWebView mWebView;
	protected Map map;
	protected Exception exception;
	/**
	 * Starts true; the task and the callback set it false when a call throws.
	 */
	protected boolean isSuccess = true;

	public Exception getException() {
		return exception;
	}

	public void setException(Exception exception) {
		this.exception = exception;
	}

	public void put(Object key, Object value) {
		if (map == null) {
			map = new HashMap();
		}
		map.put(key, value);
	}
	
	public void get(Object key){
		
	}

	public boolean isSuccess() {
		return isSuccess;
	}

	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	public Context getContext() {
		return mContext;
	}

	public void setContext(Context context) {
		this.mContext = context;
	}

	public void setWebView(MyWebView mWebView){
		this.mWebView = mWebView;
	}
	public MyWebView getWebView(){
		return mWebView;
	}
	@Override
	public abstract String jsMethod(String jsHandlerStr, String jsCallback,
			String jsErrorBack, String jsonParams) throws Exception;
}

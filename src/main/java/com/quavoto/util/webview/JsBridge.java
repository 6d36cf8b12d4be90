/*
 * Object exposed to page script by MyWebView. jsMethod takes a handler class name, callback names
 * and JSON parameters, and acts only for pages on the application server. It instantiates the
 * named BaseJsHandler subclass and runs its jsMethod in a JsMethodTask via TaskRunner.
 * SendHandlerCallback then reports the outcome back into the page, so the page never gets a direct
 * return value.
 */
package com.quavoto.util.webview;

import android.webkit.JavascriptInterface;

import com.quavoto.etx.activity.ETXActivity;

class JsBridge extends BaseJsHandler {

	final MyWebView webView;

	JsBridge(MyWebView webView) {
		this.webView = webView;
	}

	@Override
	@JavascriptInterface
	public String jsMethod(String jsHandlerStr, String jsCallback,
			String jsErrorBack, String jsonParams) {
		BaseJsHandler handler = null;// 要执行操作的类
		if (!ETXActivity.isAppUrl(webView.pageUrl)) {
			return null;// 只有应用服务器的页面可调用插件
		}
		try {
			// initialize=false defers static initialization. asSubclass throws ClassCastException
			// for classes that are not BaseJsHandler subclasses; the catch below absorbs it, so no
			// callback reaches the page.
			Class<? extends BaseJsHandler> handlerClass = Class
					.forName(jsHandlerStr, false, JsBridge.class.getClassLoader())
					.asSubclass(BaseJsHandler.class);
			handler = handlerClass.getDeclaredConstructor().newInstance();// 要执行操作的类
			handler.mContext = webView.context;
			handler.mWebView = webView;
			JsMethodTask t = new JsMethodTask(this, handler, jsHandlerStr,
					jsCallback, jsErrorBack, jsonParams);
			// 后台执行 jsMethod，完成后通过 sendHandler 回调页面
			TaskRunner.submit(t.setCallback(new SendHandlerCallback(this, handler,
					jsHandlerStr, jsCallback, jsErrorBack)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	@JavascriptInterface
	public String sendHandler(String jsHandlerStr, String jsCallback,
			String jsErrorBack, String jsonParams) throws Exception {
		return null;
	}

	

}

/*
 * Posted by SendHandlerCallback to deliver a plugin's callback script into the page on the view's
 * thread.
 */
package com.quavoto.util.webview;

class LoadUrlRunnable implements Runnable {

	final SendHandlerCallback callback;

	/** 创建时的 pendingUrl; 运行前完成的另一插件调用会改写 pendingUrl */
	private final String url;

	@Override
	public void run() {
		// 页面内执行的脚本不是页面加载, 不设加载超时
		callback.bridge.webView.loadUrlDirect(url);
	}

	LoadUrlRunnable(SendHandlerCallback sendHandlerCallback) {
		callback = sendHandlerCallback;
		url = callback.bridge.webView.pendingUrl;
	}
}

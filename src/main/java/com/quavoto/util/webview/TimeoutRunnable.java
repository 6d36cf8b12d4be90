/*
 * Runs when a page load outlives its timeout. It stops loading and, if a PageClient is set,
 * reports ERROR_CONNECT for the URL to it as if the connection had failed.
 */
package com.quavoto.util.webview;

import android.webkit.WebViewClient;

import com.quavoto.util.Logger;

class TimeoutRunnable implements Runnable {
	final MyWebView view;

	@Override
	public void run() {
		Logger.debug(view.TAG, "超时");
		view.stopLoading();
		if (view.webViewClient != null)
			view.webViewClient.onReceivedError(view,
					WebViewClient.ERROR_CONNECT,
					"The connection to the server was unsuccessful.", url);
	}

	TimeoutRunnable(MyWebView webView, String url) {
		view = webView;
		this.url = url;
	}

	private final String url;
}

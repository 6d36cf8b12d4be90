package com.quavoto.util.webview;

class LoadUrlRunnable implements Runnable {

	final SendHandlerCallback callback;

	@Override
	public void run() {
		callback.outer.webView.self
				.loadUrl(callback.outer.webView.pendingUrl);
	}

	LoadUrlRunnable(SendHandlerCallback sendHandlerCallback) {
		callback = sendHandlerCallback;
	}
}

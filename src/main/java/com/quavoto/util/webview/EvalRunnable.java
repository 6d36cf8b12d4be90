package com.quavoto.util.webview;

class EvalRunnable implements Runnable {
	final MyWebView view;

	@Override
	public void run() {
		view.loadUrl(view.pendingScript.toString());
	}

	EvalRunnable(MyWebView webView) {
		view = webView;
	}
}

/*
 * Runs on the UI thread for MyWebView.loadUrl: starts the timeout watcher on the host executor,
 * then loads the URL.
 */
package com.quavoto.util.webview;

class LoadAfterRunnable implements Runnable {
	final MyWebView view;

	@Override
	public void run() {
		view.activityProvider.getExecutor().execute(task);
		view.loadUrlDirect(url);
	}

	LoadAfterRunnable(MyWebView webView, Runnable task, String url) {
		view = webView;
		this.task = task;
		this.url = url;
	}

	private final Runnable task;
	private final String url;
}

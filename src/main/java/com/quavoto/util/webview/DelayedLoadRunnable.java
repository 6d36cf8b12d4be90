/*
 * Waits delay milliseconds on its own monitor, then runs task on the UI thread, but only if the
 * view's loadToken still equals the token captured at construction.
 */
package com.quavoto.util.webview;

import com.quavoto.util.Logger;

class DelayedLoadRunnable implements Runnable {
	final MyWebView view;

	@Override
	public void run() {
		try {
			synchronized (this) {
				wait(delay);
			}
		} catch (InterruptedException e) {
			// An interrupt ends the wait early, and the token check still runs.
			e.printStackTrace();
		}
		Logger.debug(view.TAG, view.loadToken + "--" + token);
		if (view.loadToken == token)
			view.activityProvider.getActivity().runOnUiThread(task);
	}

	DelayedLoadRunnable(MyWebView webView, int delay, int token,
			Runnable task) {
		view = webView;
		this.delay = delay;
		this.token = token;
		this.task = task;
	}

	private final int delay;
	private final int token;
	private final Runnable task;
}

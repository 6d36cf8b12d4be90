/*
 * Posted to the UI thread when the welcome timer's second check still finds nothing loaded; it
 * removes the welcome fragment, then shows the error page.
 */
package com.quavoto.etx.fragment;

class ShowErrorPageRunnable implements Runnable {
	final WelcomeTimerRunnable timerTask;

	ShowErrorPageRunnable(WelcomeTimerRunnable timerTask) {
		this.timerTask = timerTask;
	}

	@Override
	public void run() {
		timerTask.fragment.activity.removeWelcomeFragment();
		timerTask.fragment.activity.showErrorPage();
	}
}

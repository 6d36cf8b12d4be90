/*
 * Posted to the UI thread after the welcome timer's first wait, to make the fragment's progress
 * image visible.
 */
package com.quavoto.etx.fragment;

import android.view.View;

class ShowProgressRunnable implements Runnable {
	final WelcomeTimerRunnable timerTask;

	ShowProgressRunnable(WelcomeTimerRunnable timerTask) {
		this.timerTask = timerTask;
	}

	@Override
	public void run() {
		timerTask.fragment.progressBar.setVisibility(View.VISIBLE);
	}
}

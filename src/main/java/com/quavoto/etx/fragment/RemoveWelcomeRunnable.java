/*
 * Task that, when run, asks the activity reached through the timer task's fragment to remove the
 * welcome fragment.
 */
package com.quavoto.etx.fragment;

class RemoveWelcomeRunnable implements Runnable {
	final WelcomeTimerRunnable timerTask;

	RemoveWelcomeRunnable(WelcomeTimerRunnable timerTask) {
		this.timerTask = timerTask;
	}

	@Override
	public void run() {
		timerTask.fragment.activity.removeWelcomeFragment();
	}
}

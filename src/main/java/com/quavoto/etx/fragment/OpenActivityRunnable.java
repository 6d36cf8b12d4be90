package com.quavoto.etx.fragment;

class OpenActivityRunnable implements Runnable {
	final WelcomeTimerRunnable timerTask;

	OpenActivityRunnable(WelcomeTimerRunnable timerTask) {
		this.timerTask = timerTask;
	}

	@Override
	public void run() {
		timerTask.fragment.activity.removeWelcomeFragment();
	}
}

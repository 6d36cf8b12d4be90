package com.quavoto.etx.fragment;

class ShowMainAndFinishRunnable implements Runnable {
	final WelcomeTimerRunnable timerTask;

	ShowMainAndFinishRunnable(WelcomeTimerRunnable timerTask) {
		this.timerTask = timerTask;
	}

	@Override
	public void run() {
		timerTask.fragment.activity.removeWelcomeFragment();
		timerTask.fragment.activity.showErrorPage();
	}
}

/*
 * Background timer for the welcome screen: after about 3 and 6 seconds it checks the activity's
 * pageState and posts a UI-thread runnable for each outcome.
 */
package com.quavoto.etx.fragment;

class WelcomeTimerRunnable implements Runnable {
	final WelcomeFragment fragment;

	WelcomeTimerRunnable(WelcomeFragment fragment) {
		this.fragment = fragment;
	}

	// Waits twice for 3 seconds and acts on the activity's page state after each wait
	@Override
	public void run() {
		try {
			// wait needs this object's monitor; an interrupt only ends the wait early and is
			// printed.
			synchronized (this) {
				this.wait(3000);
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		if (fragment.activity.pageState == 0) {
			fragment.activity.runOnUiThread(new ShowProgressRunnable(this));
		} else {
			fragment.activity.runOnUiThread(new RemoveWelcomeRunnable(this));
		}

		try {
			synchronized (this) {
				this.wait(3000);
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		// A pageState still at 0 after about 6 seconds means nothing loaded, so the error page
		// replaces the welcome screen.
		if (fragment.activity.pageState == 0) {
			fragment.activity.runOnUiThread(new ShowErrorPageRunnable(this));
		} else {
			fragment.activity.runOnUiThread(new RemoveWelcomeRunnable(this));
		}
	}
}

/*
 * Robolectric run that launches ETXActivity the way the launcher does, simulates the page load and
 * the welcome delay, then prints the application class, the last loaded URL, which pages and
 * progress bar are showing and the bottom tab labels.
 */
package com.sollatro.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioButton;

import com.quavoto.etx.activity.ETXActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		// the device's part: its id
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Secure.ANDROID_ID, "device-0001");
		// MAIN with the LAUNCHER category mirrors a home-screen start, and setup drives the
		// activity through create, start and resume.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		ETXActivity activity = Robolectric.buildActivity(ETXActivity.class, launch).setup().get();
		// the web view's engine: the page loads
		activity.getWebView().getWebViewClient().onPageStarted(activity.getWebView(), null, null);
		// Started and then finished, in that order, as the web view engine reports a load; the
		// URLs passed are null.
		activity.getWebView().getWebViewClient().onPageFinished(activity.getWebView(), null);
		// the welcome time
		Thread.sleep(3500);
		// The sleep lets real time pass for the welcome timer, and idling the main looper then
		// runs whatever was posted to the main thread meanwhile.
		shadowOf(Looper.getMainLooper()).idle();

		// Results are printed, not asserted, so the run fails only when an exception is thrown.
		System.out.println("application: " + activity.getApplication().getClass().getName());
		System.out.println("loaded: " + shadowOf(activity.getWebView()).getLastLoadedUrl());
		System.out.println("welcome page shown: "
				+ (activity.getFragmentManager().findFragmentById(R.id.welcomepage_gp) != null));
		System.out.println("error page shown: "
				+ activity.getFragmentManager().findFragmentById(R.id.errorpage_fg).isVisible());
		System.out.println("progress shown: "
				+ (activity.findViewById(R.id.progressbar).getVisibility() == View.VISIBLE));
		StringBuilder tabs = new StringBuilder();
		// Reads the label of each of the five bottom radio buttons in this order and joins them
		// with spaces.
		for (int id : new int[] { R.id.remindme, R.id.remindta, R.id.remindteam, R.id.discover, R.id.me }) {
			tabs.append(((RadioButton) activity.findViewById(id)).getText()).append(' ');
		}
		System.out.println("bottom tabs: " + tabs.toString().trim());
	}
}

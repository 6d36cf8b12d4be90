/*
 * Checks the activity's start-up from its launching intent. The default start loads the login page
 * with the device id as a query parameter and registers that id for push. A bare main intent with
 * no extras shows the login-failure dialog, loads no page and finishes once the dialog is
 * confirmed.
 */
package com.sollatro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;

import com.quavoto.config.ApiUrls;
import com.quavoto.etx.activity.ETXActivity;
import com.tencent.android.tpush.XGPushManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {

	@Test
	public void startLoadsLoginPageWithDeviceId() {
		ETXActivity activity = start();

		assertEquals(ApiUrls.loginUrl + "?deviceID=" + DEVICE_ID,
				shadowOf(activity.getWebView()).getLastLoadedUrl());
		assertEquals(DEVICE_ID, XGPushManager.registeredAccount);
	}

	@Test
	public void startWithoutDeviceIdShowsLoginFailAndLoadsNothing() {
		ETXActivity activity = start(new Intent(Intent.ACTION_MAIN));

		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(activity.getString(R.string.login_fail), shadowOf(dialog).getMessage());
		assertNull(shadowOf(activity.getWebView()).getLastLoadedUrl());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Lets work queued by the click run before isFinishing is checked.
		idle();
		assertTrue(activity.isFinishing());
	}
}

package com.sollatro.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.quavoto.etx.activity.ETXActivity;
import com.quavoto.util.webview.BaseJsHandler;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.socialize.sso.x;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the host's part: the device's id, the launcher, the web view's engine calling the
 * "mbank" bridge. Resets the static state that lives on from test to test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	static final String DEVICE_ID = "device-0001";
	private Thread.UncaughtExceptionHandler defaultHandler;

	@Before
	public void resetStatics() {
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		AlarmScheduler.database = null;
		XGPushManager.registeredAccount = null;
		x.delivered.clear();
	}

	@After
	public void restoreHandler() {
		Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
	}

	static void setDeviceId(String id) {
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Secure.ANDROID_ID, id);
	}

	static ETXActivity start(Intent intent) {
		return launch(intent).get();
	}

	static ActivityController<ETXActivity> launch(Intent intent) {
		return Robolectric.buildActivity(ETXActivity.class, intent).setup();
	}

	static ETXActivity start() {
		setDeviceId(DEVICE_ID);
		return start(new Intent(Intent.ACTION_MAIN));
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Calls mbank.jsMethod as a page does and waits until the page is called back. */
	static String callPlugin(ETXActivity activity, Class<?> plugin, String json) throws Exception {
		BaseJsHandler bridge = (BaseJsHandler) shadowOf(activity.getWebView()).getJavascriptInterface("mbank");
		bridge.jsMethod(plugin.getName(), "ok", "fail", json);
		for (int i = 0; i < 200; i++) {
			Thread.sleep(20);
			idle();
			String url = shadowOf(activity.getWebView()).getLastLoadedUrl();
			if (url.startsWith("javascript:")) {
				return url;
			}
		}
		throw new AssertionError("the page was not called back");
	}

	/** What the page's callback got, or null when the errback was called. */
	static String result(String pageUrl) {
		String prefix = "javascript:(    eval(ok.call(this,'";
		return pageUrl.startsWith(prefix) ? pageUrl.substring(prefix.length(), pageUrl.indexOf("')()")) : null;
	}
}

package com.sollatro.app;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebViewClient;

import com.quavoto.config.ApiUrls;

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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

	/** The engine loads the app's login page, whose scripts may call the bridge. */
	static void finishPage(ETXActivity activity) {
		WebViewClient client = shadowOf(activity.getWebView()).getWebViewClient();
		client.onPageStarted(activity.getWebView(), ApiUrls.loginUrl, null);
		client.onPageFinished(activity.getWebView(), ApiUrls.loginUrl);
	}

	static BaseJsHandler bridge(ETXActivity activity) {
		return (BaseJsHandler) shadowOf(activity.getWebView()).getJavascriptInterface("mbank");
	}

	/** Calls mbank.jsMethod as the login page does and waits until the page is called back. */
	static String callPlugin(ETXActivity activity, Class<?> plugin, String json) throws Exception {
		finishPage(activity);
		activity.getWebView().loadUrlDirect("about:blank");
		bridge(activity).jsMethod(plugin.getName(), "ok", "fail", json);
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

	/** What the page's callback got (its string literal read as the page's script reads it), or null when the errback was called. */
	static String result(String pageUrl) {
		String prefix = "javascript:(    eval(ok.call(this,'";
		if (!pageUrl.startsWith(prefix)) {
			return null;
		}
		String literal = pageUrl.substring(prefix.length(), pageUrl.indexOf("')()"));
		assertFalse(literal, literal.contains("'") || literal.contains("%"));
		Matcher escape = Pattern.compile("\\\\u([0-9a-f]{4})").matcher(literal);
		StringBuilder value = new StringBuilder();
		while (escape.find()) {
			escape.appendReplacement(value, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(escape.group(1), 16))));
		}
		return escape.appendTail(value).toString();
	}
}

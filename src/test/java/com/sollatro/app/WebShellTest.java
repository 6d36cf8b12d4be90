package com.sollatro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebViewClient;

import com.quavoto.config.ApiUrls;
import com.quavoto.config.AppConstants;
import com.quavoto.etx.activity.ETXActivity;
import com.quavoto.etx.plugin.BottomTabStatePlugin;
import com.quavoto.etx.plugin.ClearWebViewCachePlugin;
import com.quavoto.etx.plugin.GetVersionNamePlugin;
import com.quavoto.etx.plugin.HideBottomTabPlugin;
import com.quavoto.etx.plugin.PlayRemindSoundPlugin;
import com.quavoto.etx.plugin.ShowBottomTabPlugin;
import com.quavoto.util.webview.BaseJsHandler;
import com.quavoto.util.webview.JsChromeClient;
import com.quavoto.util.webview.MyWebView;
import com.quavoto.util.webview.task.BaseTask;
import com.quavoto.util.webview.task.ProgressListener;
import com.quavoto.util.webview.task.TaskExecutor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public class WebShellTest extends AppTestBase {

	static WebViewClient client(ETXActivity activity) {
		return shadowOf(activity.getWebView()).getWebViewClient();
	}

	static JsChromeClient chrome(ETXActivity activity) {
		return activity.getWebView().getChromeClient();
	}

	static boolean errorPageShown(ETXActivity activity) {
		idle();
		return activity.getFragmentManager().findFragmentById(R.id.errorpage_fg).isVisible();
	}

	static boolean welcomeShown(ETXActivity activity) {
		idle();
		return activity.getFragmentManager().findFragmentById(R.id.welcomepage_gp) != null;
	}

	static void click(Dialog dialog, int button) {
		((AlertDialog) dialog).getButton(button).performClick();
		idle();
	}

	static JsResult jsResult(final List<Boolean> results) {
		return new JsResult(new JsResult.ResultReceiver() {
			@Override
			public void onJsResultComplete(JsResult result) {
				results.add(result.getResult());
			}
		});
	}

	/**
	 * The back key as a device delivers it: first to the focused web view, whose engine hands it to
	 * onKeyDown (Robolectric's web view has no size or engine, so the test plays that part), then
	 * to the activity.
	 */
	static void pressBack(ETXActivity activity) {
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		if (!activity.getWebView().onKeyDown(KeyEvent.KEYCODE_BACK, back)) {
			activity.dispatchKeyEvent(back);
		}
	}

	/** Welcome timer, page loaded */
	@Test
	public void welcomeLeavesAfterThreeSecondsWhenPageLoaded() throws Exception {
		ETXActivity activity = start();
		assertTrue(welcomeShown(activity));
		finishPage(activity);
		assertEquals(1, activity.getPageState());

		Thread.sleep(3500);

		assertFalse(welcomeShown(activity));
		assertFalse(errorPageShown(activity));
	}

	/** Welcome timer, page not loaded */
	@Test
	public void welcomeShowsProgressThenErrorPageWhenPageNotLoaded() throws Exception {
		ETXActivity activity = start();
		View progress = activity.getFragmentManager().findFragmentById(R.id.welcomepage_gp).getView()
				.findViewById(R.id.progressBar1);

		Thread.sleep(3500);
		idle();
		assertEquals(View.VISIBLE, progress.getVisibility());
		assertTrue(welcomeShown(activity));

		Thread.sleep(3200);
		assertFalse(welcomeShown(activity));
		assertTrue(errorPageShown(activity));
	}

	@Test
	public void tabsLoadTheirPagesAndHideErrorPage() {
		ETXActivity activity = start();
		int[] tabs = { R.id.remindme, R.id.remindta, R.id.remindteam, R.id.discover, R.id.me };
		String[] urls = { ApiUrls.remindMeUrl, ApiUrls.remindTaUrl, ApiUrls.remindTeamUrl, ApiUrls.discoverUrl, ApiUrls.myUrl };
		for (int i = 0; i < tabs.length; i++) {
			activity.showErrorPage();
			assertTrue(errorPageShown(activity));

			activity.findViewById(tabs[i]).performClick();

			assertEquals(urls[i] + "?deviceID=" + DEVICE_ID, shadowOf(activity.getWebView()).getLastLoadedUrl());
			assertFalse(errorPageShown(activity));
		}
	}

	@Test
	public void pageLoadShowsThenHidesProgress() {
		ETXActivity activity = start();
		View progress = activity.findViewById(R.id.progressbar);

		client(activity).onPageStarted(activity.getWebView(), ApiUrls.loginUrl, null);
		assertEquals(View.VISIBLE, progress.getVisibility());
		assertEquals(0, activity.getPageState());

		client(activity).onPageFinished(activity.getWebView(), ApiUrls.loginUrl);
		assertEquals(View.GONE, progress.getVisibility());
		assertEquals(1, activity.getPageState());
	}

	/** Each error code while loading; a dialog only for host lookup and bad URL */
	@Test
	public void loadErrorsShowErrorPageAndDialogOnlyForLookupAndBadUrl() {
		ETXActivity activity = start();
		MyWebView webView = activity.getWebView();
		int[] codes = { WebViewClient.ERROR_HOST_LOOKUP, WebViewClient.ERROR_BAD_URL, WebViewClient.ERROR_TIMEOUT,
				WebViewClient.ERROR_CONNECT, WebViewClient.ERROR_UNKNOWN };
		String[] dialogs = { activity.getString(R.string.error_connect), activity.getString(R.string.error_bad_url), null, null, null };
		for (int i = 0; i < codes.length; i++) {
			Dialog before = ShadowDialog.getLatestDialog();
			activity.hideErrorPage();
			client(activity).onPageStarted(webView, ApiUrls.loginUrl, null);

			client(activity).onReceivedError(webView, codes[i], "error", ApiUrls.loginUrl);

			assertEquals(View.GONE, webView.getVisibility());
			assertTrue("code " + codes[i], errorPageShown(activity));
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("code " + codes[i], dialogs[i], dialog == before ? null : shadowOf(dialog).getMessage().toString());
			client(activity).onPageFinished(webView, ApiUrls.loginUrl);
			assertEquals(View.VISIBLE, webView.getVisibility());
		}

		// an error after the page finished is ignored
		activity.hideErrorPage();
		client(activity).onReceivedError(webView, WebViewClient.ERROR_CONNECT, "error", ApiUrls.loginUrl);
		assertFalse(errorPageShown(activity));
	}

	/** The error dialog's OK opens the wireless settings, Cancel closes it */
	@Test
	public void errorDialogOpensWirelessSettingsOrCloses() {
		ETXActivity activity = start();
		client(activity).onPageStarted(activity.getWebView(), ApiUrls.loginUrl, null);
		client(activity).onReceivedError(activity.getWebView(), WebViewClient.ERROR_HOST_LOOKUP, "error", ApiUrls.loginUrl);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

		click(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());

		dialog.show();
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		assertFalse(dialog.isShowing());
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
	}

	/** No finish within the timeout is a connection error; a script the bridge runs in the page is no load and times nothing */
	@Test
	public void loadWithoutFinishTimesOut() throws Exception {
		ETXActivity activity = start();
		int timeout = AppConstants.defaultTimeout;
		AppConstants.defaultTimeout = 300;
		try {
			// armed once the activity is up, so that a slow start does not use up the time
			activity.getWebView().loadUrl(ApiUrls.myUrl);
			client(activity).onPageStarted(activity.getWebView(), ApiUrls.myUrl, null);

			Thread.sleep(800);

			assertTrue(errorPageShown(activity));
			assertEquals(View.GONE, activity.getWebView().getVisibility());

			activity.hideErrorPage();
			callPlugin(activity, ShowBottomTabPlugin.class, "");
			// the page's own link starts the next page, which is still loading when the script's time would be up
			client(activity).onPageStarted(activity.getWebView(), ApiUrls.myUrl, null);
			Thread.sleep(800);
			assertFalse(errorPageShown(activity));
		} finally {
			AppConstants.defaultTimeout = timeout;
		}
	}

	@Test
	public void reloadHidesErrorPageAndReloads() {
		ETXActivity activity = start();
		activity.showErrorPage();
		assertTrue(errorPageShown(activity));

		activity.findViewById(R.id.reload).performClick();

		assertFalse(errorPageShown(activity));
		assertEquals(1, shadowOf(activity.getWebView()).getReloadInvocations());
	}

	/** The back key goes back in the web view when it can, else asks to exit */
	@Test
	public void backKeyGoesBackOrAsksToExit() {
		ETXActivity activity = start();
		shadowOf(activity.getWebView()).setCanGoBack(true);

		pressBack(activity);
		assertEquals(1, shadowOf(activity.getWebView()).getGoBackInvocations());
		assertNull(ShadowDialog.getLatestDialog());

		shadowOf(activity.getWebView()).setCanGoBack(false);
		pressBack(activity);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.exit_app), shadowOf(dialog).getMessage());
		click(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		activity.dispatch("exitApp", null);
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	/** Alert's OK, and confirm's OK, Cancel and back */
	@Test
	public void pageDialogsConfirmOrCancel() {
		ETXActivity activity = start();
		List<Boolean> confirmed = new ArrayList<Boolean>();

		chrome(activity).onJsAlert(activity.getWebView(), ApiUrls.loginUrl, "已保存", jsResult(confirmed));
		assertEquals("已保存", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		chrome(activity).onJsConfirm(activity.getWebView(), ApiUrls.loginUrl, "删除?", jsResult(confirmed));
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(List.of(true, true), confirmed);

		JsResult cancelled = jsResult(confirmed);
		chrome(activity).onJsConfirm(activity.getWebView(), ApiUrls.loginUrl, "删除?", cancelled);
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
		assertTrue(shadowOf(cancelled).wasCancelled());

		JsResult backed = jsResult(confirmed);
		chrome(activity).onJsConfirm(activity.getWebView(), ApiUrls.loginUrl, "删除?", backed);
		ShadowAlertDialog.getLatestAlertDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		assertTrue(shadowOf(backed).wasCancelled());
		assertEquals(2, confirmed.size());
	}

	/** the device's media store, for content: uploads */
	public static class MediaProvider extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			if ("gone".equals(uri.getLastPathSegment())) {
				return null;
			}
			MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
			if (!"empty".equals(uri.getLastPathSegment())) {
				cursor.addRow(new Object[] { "/sdcard/DCIM/" + uri.getLastPathSegment() + ".jpg" });
			}
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** A content: and a file: pick give the page the file's path; a cancel, or a content: pick with no path, gives null */
	@Test
	public void fileUploadGivesPickedPathOrNull() {
		Robolectric.setupContentProvider(MediaProvider.class, "media");
		ETXActivity activity = start();
		final List<Uri> picked = new ArrayList<Uri>();
		ValueCallback<Uri> page = new ValueCallback<Uri>() {
			@Override
			public void onReceiveValue(Uri value) {
				picked.add(value);
			}
		};
		Uri[] picks = { Uri.parse("content://media/external/images/media/42"), Uri.parse("file:///sdcard/a.txt"), null,
				Uri.parse("content://media/external/images/media/gone"), Uri.parse("content://media/external/images/media/empty") };
		for (Uri pick : picks) {
			chrome(activity).openFileChooser(page);
			Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

			shadowOf(activity).receiveResult(chooser, pick == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
					pick == null ? null : new Intent().setData(pick));
		}
		assertEquals(5173, JsChromeClient.REQUEST_FILE_CHOOSER);
		assertEquals(List.of(Uri.parse("/sdcard/DCIM/42.jpg"), Uri.parse("/sdcard/a.txt")), picked.subList(0, 2));
		assertEquals(Arrays.asList(null, null, null), picked.subList(2, 5));
	}

	/** The plugin's result reaches the page's callback */
	@Test
	public void bridgeCallsPageBackWithPluginResult() throws Exception {
		ETXActivity activity = start();
		assertEquals("javascript:(    eval(ok.call(this,'1')()  ))",
				callPlugin(activity, HideBottomTabPlugin.class, ""));
	}

	/** A plugin that fails reaches the errback */
	@Test
	public void failingPluginCallsErrback() throws Exception {
		ETXActivity activity = start();
		String page = callPlugin(activity, PlayRemindSoundPlugin.class, "ab");
		assertTrue(page, page.startsWith("javascript:(    eval(fail.call(this,'java.lang.NumberFormatException"));
	}

	/** A plugin that succeeds with no callback given calls the page nothing, not the errback */
	@Test
	public void pluginWithoutCallbackAnswersNothing() throws Exception {
		ETXActivity activity = start();
		callPlugin(activity, ShowBottomTabPlugin.class, "");
		activity.getWebView().loadUrlDirect("about:blank");

		bridge(activity).jsMethod(HideBottomTabPlugin.class.getName(), null, "fail", "");
		Thread.sleep(300);
		idle();

		assertEquals(View.GONE, activity.findViewById(R.id.bottom_in).getVisibility());
		assertEquals("about:blank", shadowOf(activity.getWebView()).getLastLoadedUrl());
	}

	/** A page naming a class that is no plugin, or a page on another host, gets no answer and runs nothing */
	@Test
	public void unknownPluginOrOtherHostIsIgnored() throws Exception {
		ETXActivity activity = start();
		BaseJsHandler bridge = bridge(activity);
		finishPage(activity);
		bridge.jsMethod("java.lang.String", "ok", "fail", "");
		bridge.jsMethod("com.quavoto.etx.plugin.NoSuchPlugin", "ok", "fail", "");
		client(activity).onPageStarted(activity.getWebView(), "http://other.example/etx/loginAction.jsp", null);
		bridge.jsMethod(HideBottomTabPlugin.class.getName(), "ok", "fail", "");
		Thread.sleep(300);
		idle();
		assertEquals(ApiUrls.loginUrl + "?deviceID=" + DEVICE_ID, shadowOf(activity.getWebView()).getLastLoadedUrl());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_in).getVisibility());
		assertEquals("1", result(callPlugin(activity, ShowBottomTabPlugin.class, "")));
	}

	/** Two scripts asked for at once, by callJs or by two plugins answering, each run with their own values, quotes included */
	@Test
	public void scriptsAskedAtOnceRunWithTheirOwnValues() throws Exception {
		ETXActivity activity = start();
		finishPage(activity);
		idle();
		activity.getWebView().callJs("show", "it's", "50%");
		activity.getWebView().callJs("hide");

		shadowOf(Looper.getMainLooper()).runOneTask();
		assertEquals("javascript:show('it\\u0027s','50\\u0025')", shadowOf(activity.getWebView()).getLastLoadedUrl());
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertEquals("javascript:hide()", shadowOf(activity.getWebView()).getLastLoadedUrl());

		bridge(activity).jsMethod(BottomTabStatePlugin.class.getName(), "state", "fail", "");
		bridge(activity).jsMethod(GetVersionNamePlugin.class.getName(), "version", "fail", "");
		Thread.sleep(300);
		List<String> loaded = new ArrayList<String>();
		while (!shadowOf(Looper.getMainLooper()).isIdle()) {
			shadowOf(Looper.getMainLooper()).runOneTask();
			loaded.add(shadowOf(activity.getWebView()).getLastLoadedUrl());
		}
		assertTrue(loaded.toString(), loaded.contains("javascript:(    eval(state.call(this,'0')()  ))"));
		assertTrue(loaded.toString(), loaded.contains("javascript:(    eval(version.call(this,'1.0')()  ))"));
	}

	/** the task pool hands a task's progress and its total to the progress listener */
	@Test
	public void taskProgressReachesListenerWithItsTotal() {
		final List<Double> reported = new ArrayList<Double>();
		BaseTask<Object, Object> task = new BaseTask<Object, Object>();
		task.setProgressListener(new ProgressListener() {
			@Override
			public void onProgress(double d, double max) {
				reported.add(d);
				reported.add(max);
			}
		});
		task.execute(new Executor() {
			@Override
			public void execute(Runnable command) {
			}
		}, new TaskExecutor(1).getStartHandler(), null);

		task.onProgress(3, 10);

		assertEquals(List.of(3.0, 10.0), reported);
	}

	@Test
	public void bottomBarPluginsHideShowAndTellState() throws Exception {
		ETXActivity activity = start();
		View bar = activity.findViewById(R.id.bottom_in);
		assertEquals("0", result(callPlugin(activity, BottomTabStatePlugin.class, "")));

		assertEquals("1", result(callPlugin(activity, HideBottomTabPlugin.class, "")));
		assertEquals(View.GONE, bar.getVisibility());
		assertEquals("1", result(callPlugin(activity, BottomTabStatePlugin.class, "")));

		assertEquals("1", result(callPlugin(activity, ShowBottomTabPlugin.class, "")));
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals("0", result(callPlugin(activity, BottomTabStatePlugin.class, "")));
	}

	@Test
	public void versionPluginGivesManifestVersionName() throws Exception {
		ETXActivity activity = start();
		assertEquals("1.0", result(callPlugin(activity, GetVersionNamePlugin.class, "")));
	}

	@Test
	public void clearCachePluginClearsWebViewCache() throws Exception {
		ETXActivity activity = start();
		assertEquals("true", result(callPlugin(activity, ClearWebViewCachePlugin.class, "")));
		assertTrue(shadowOf(activity.getWebView()).wasClearCacheCalled());
	}
}

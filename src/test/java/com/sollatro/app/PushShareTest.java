/*
 * Robolectric tests, built on AppTestBase, for opening the app from a push, the remind-sound
 * plugins, the share plugin and the crash handler. Each test starts ETXActivity, then either calls
 * a plugin through the page bridge or feeds an intent. It then checks the loaded URL, the media
 * player state, dialogs, toasts or the entries appended to x.delivered. share builds the JSON that
 * ShareToPlugin receives, and lastDelivered reads the newest entry of x.delivered.
 */
package com.sollatro.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;

import com.quavoto.config.ApiUrls;
import com.quavoto.crash.CrashHandler;
import com.quavoto.etx.activity.ETXActivity;
import com.quavoto.etx.plugin.PlayRemindSoundPlugin;
import com.quavoto.etx.plugin.ShareToPlugin;
import com.quavoto.etx.plugin.StopRemindSoundPlugin;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.ay;
import com.umeng.socialize.sso.x;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class PushShareTest extends AppTestBase {
	/**
	 * IMAGE and PAGE sit on the app's own base URL, and a delivered share must carry them as its
	 * image and target URLs.
	 */
	static final String IMAGE = ApiUrls.baseUrl + "/img/a.png";
	static final String PAGE = ApiUrls.baseUrl + "/discover/1.jsp";

	static ETXActivity openFromPush(String customContent) {
		setDeviceId(DEVICE_ID);
		// The push payload rides in the XGPushManager.EXTRA_CUSTOM_CONTENT extra of a plain MAIN
		// intent.
		return start(new Intent(Intent.ACTION_MAIN).putExtra(XGPushManager.EXTRA_CUSTOM_CONTENT, customContent));
	}

	static String share(int type, int contentType) {
		// Example: share(1, 2) gives {"type":1,"contentType":2,...} with the fixed title and text;
		// the image key is written imgurl, in lower case.
		return "{\"type\":" + type + ",\"contentType\":" + contentType + ",\"title\":\"提醒\",\"content\":\"一起来\",\"imgurl\":\""
				+ IMAGE + "\",\"url\":\"" + PAGE + "\"}";
	}

	static ay lastDelivered() {
		// Throws when nothing was delivered, so tests call it only after a share is expected.
		return x.delivered.get(x.delivered.size() - 1);
	}

	@Test
	public void pushTapLoadsItsUrl() {
		ETXActivity activity = openFromPush("{\"url\":\"" + ApiUrls.remindTeamUrl + "\"}");
		// The loaded URL is the push URL with the device id appended as the deviceID query
		// parameter.
		assertEquals(ApiUrls.remindTeamUrl + "?deviceID=" + DEVICE_ID, shadowOf(activity.getWebView()).getLastLoadedUrl());
	}

	/** a push url on another host, or custom content that is no JSON, is ignored */
	@Test
	public void pushUrlOnAnotherHostOrBadContentIsIgnored() {
		// A URL on a foreign host and a payload that is no JSON both leave the login page loaded.
		for (String content : new String[] { "{\"url\":\"http://example.org/etx/my/index.jsp\"}", "not json" }) {
			ETXActivity activity = openFromPush(content);
			assertEquals(ApiUrls.loginUrl + "?deviceID=" + DEVICE_ID, shadowOf(activity.getWebView()).getLastLoadedUrl());
		}
	}

	@Test
	public void stopStopsTheSoundThatPlayStarted() throws Exception {
		// Every data source reports a 1000 ms duration with no preparation delay, and each player
		// created is recorded, so the test can inspect it.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
		final List<MediaPlayer> created = new ArrayList<MediaPlayer>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
		ETXActivity activity = start();

		callPlugin(activity, PlayRemindSoundPlugin.class, "03");
		MediaPlayer player = created.get(0);
		// The sound code 03 maps to the raw resource r03, opened through an android.resource URI.
		assertEquals(DataSource.toDataSource(activity, android.net.Uri.parse("android.resource://" + activity.getPackageName() + "/" + R.raw.r03)),
				shadowOf(player).getDataSource());
		assertEquals(State.STARTED, shadowOf(player).getState());

		callPlugin(activity, StopRemindSoundPlugin.class, "03");
		// Stopping takes the same player to END, and no second player is created.
		assertEquals(State.END, shadowOf(player).getState());
		assertEquals(1, created.size());
	}

	/** A direct share per platform kind reaches its handler and toasts the platform's status */
	@Test
	public void directShareReachesPlatformHandlerAndToasts() throws Exception {
		ETXActivity activity = start();
		// Types 1, 5 and 7 map, in order, to WEIXIN, QZONE and SINA, each with content type 2.
		int[] types = { 1, 5, 7 };
		SHARE_MEDIA[] platforms = { SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA };
		for (int i = 0; i < types.length; i++) {
			// Resetting the toasts each round makes the toast check see only this share's toast.
			ShadowToast.reset();
			callPlugin(activity, ShareToPlugin.class, share(types[i], 2));

			ay shared = lastDelivered();
			assertEquals(platforms[i], shared.platform);
			assertEquals("一起来", shared.text);
			assertEquals(IMAGE, shared.imageUrl);
			assertEquals(PAGE, shared.targetUrl);
			assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		}
		// Exactly one delivery for each of the three shares.
		assertEquals(3, x.delivered.size());
	}

	@Test
	public void musicSharedToMomentsKeepsItsMusic() throws Exception {
		ETXActivity activity = start();
		callPlugin(activity, ShareToPlugin.class, share(2, 3));

		// Type 2 with content type 3 goes to WEIXIN_CIRCLE, with the page as mediaUrl and the
		// title kept.
		assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, lastDelivered().platform);
		assertEquals(PAGE, lastDelivered().mediaUrl);
		assertEquals("提醒", lastDelivered().title);
	}

	/** type 0 opens the share board with the six platforms; a pick shares */
	@Test
	public void boardListsSixPlatformsAndPickShares() throws Exception {
		ETXActivity activity = start();
		callPlugin(activity, ShareToPlugin.class, share(0, 1));

		AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
		CharSequence[] items = shadowOf(board).getItems();
		// The board lists six platform names in this order, and nothing is shared until one is
		// picked.
		assertArrayEquals(new String[] { "WEIXIN", "WEIXIN_CIRCLE", "QQ", "QZONE", "SINA", "TENCENT" }, items);
		assertTrue(x.delivered.isEmpty());

		// Picking index 2 selects QQ; idling lets pending main-thread work finish before the
		// delivery is checked.
		shadowOf(board).clickOnItem(2);
		idle();
		assertEquals(SHARE_MEDIA.QQ, lastDelivered().platform);
		assertEquals("提醒", lastDelivered().title);
	}

	@Test
	public void typeWithNoCaseSharesNothing() throws Exception {
		ETXActivity activity = start();
		// Type 3 matches no case, so there is no delivery, no dialog and no toast.
		callPlugin(activity, ShareToPlugin.class, share(3, 1));

		assertTrue(x.delivered.isEmpty());
		assertNull(ShadowDialog.getLatestDialog());
		assertNull(ShadowToast.getLatestToast());
	}

	/**
	 * An uncaught exception shows the crash dialog, and the process waits for its button, which
	 * ends it (the test does not tap it: that would end the JVM)
	 */
	@Test
	public void uncaughtExceptionShowsCrashDialogAndWaitsForIt() throws Exception {
		// Clearing the handler's static instance makes getInstance build a fresh one, and the
		// assertion shows that start installed it as the default handler. AppTestBase restores the
		// previous default handler after each test.
		Field instance = CrashHandler.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		ETXActivity activity = start();
		assertSame(CrashHandler.getInstance(activity), Thread.getDefaultUncaughtExceptionHandler());

		// The exception is thrown on a background thread, so it reaches the default handler rather
		// than the test thread.
		Thread crashed = new Thread(() -> {
			throw new IllegalStateException("崩溃");
		});
		crashed.start();
		// Polls up to 250 times at 20 ms intervals, about 5 s, for the dialog to appear.
		for (int i = 0; i < 250 && ShadowDialog.getLatestDialog() == null; i++) {
			Thread.sleep(20);
		}

		assertEquals("程序崩溃了...", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
		crashed.join(300);
		// The thread is still alive after a 300 ms join, showing that the handler holds it until
		// the dialog's button is pressed.
		assertTrue(crashed.isAlive());
	}
}

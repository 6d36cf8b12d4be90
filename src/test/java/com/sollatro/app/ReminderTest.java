/*
 * Robolectric tests for the reminder plugins, the alarms they arm, what a fired alarm does, the
 * boot receiver and the reminder dialog. Tests add reminders through AddRemindPlugin with
 * callPlugin and read the stored row through AlarmScheduler.getAlarmJsonById. They read the armed
 * alarm through the shadow AlarmManager, whose PendingIntent carries the AlarmInfo under
 * alarmInfo. Firing an alarm or sending the alert or boot broadcast is followed by idling the main
 * looper, so the receivers have run before the checks. AppTestBase sets AlarmScheduler.database to
 * null before each test.
 */
package com.sollatro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.quavoto.config.ApiUrls;
import com.quavoto.etx.activity.ETXActivity;
import com.quavoto.etx.activity.RemindDialogActivity;
import com.quavoto.etx.bean.AlarmInfo;
import com.quavoto.etx.plugin.AddRemindPlugin;
import com.quavoto.etx.plugin.DeleteRemindPlugin;
import com.quavoto.etx.plugin.GetRemindAllPlugin;
import com.quavoto.etx.plugin.GetRemindPlugin;
import com.quavoto.etx.plugin.QueryPlugin;
import com.quavoto.etx.plugin.UpdatePlugin;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ReminderTest extends AppTestBase {
	/**
	 * One hour in milliseconds: 3600 * 1000 = 3600000, kept long so multiples such as 24 * HOUR do
	 * not overflow int.
	 */
	static final long HOUR = 3600 * 1000L;
	/**
	 * Formats in the default time zone; the date part is the first 10 characters, a space sits at
	 * index 10, and the time part starts at index 11. tests compare rfulltime in this same form.
	 */
	static final SimpleDateFormat FULL = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * Splits the formatted time into rdate (yyyy-MM-dd) and rtime (HH:mm:ss), skipping the space
	 * between them; the title and body are fixed, and the other fields are taken from the
	 * arguments.
	 */
	static String remind(int key, long time, int frequency, int style, String sound, String url) {
		String full = FULL.format(new Date(time));
		return "{\"key\":" + key + ",\"title\":\"开会\",\"body\":\"三楼会议室\",\"rdate\":\""
				+ full.substring(0, 10) + "\",\"rtime\":\"" + full.substring(11) + "\",\"rstyle\":" + style
				+ ",\"rurl\":\"" + url + "\",\"rfrequency\":" + frequency + ",\"rsound\":\"" + sound + "\"}";
	}

	/**
	 * Adds a reminder with style 1, sound 01 and the remind-me page. It returns what the page's
	 * success callback received, or null when the errback was called.
	 */
	static String add(ETXActivity activity, int key, long time, int frequency) throws Exception {
		return result(callPlugin(activity, AddRemindPlugin.class,
				remind(key, time, frequency, 1, "01", ApiUrls.remindMeUrl)));
	}

	static ShadowAlarmManager alarms() {
		return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
	}

	static AlarmInfo armed(ScheduledAlarm alarm) {
		// The AlarmInfo is read back from the PendingIntent's saved intent under the alarmInfo
		// extra.
		return shadowOf(alarm.operation).getSavedIntent().getParcelableExtra("alarmInfo");
	}

	static JSONObject row(int key) throws Exception {
		// Returns null when the key has no row; otherwise the first object of the JSON array the
		// scheduler returns.
		String json = AlarmScheduler.getAlarmJsonById(RuntimeEnvironment.getApplication(), key);
		return json == null ? null : new JSONArray(json).getJSONObject(0);
	}

	static long stored(int key) throws Exception {
		// Parses rfulltime back to milliseconds; the format holds whole seconds, so any
		// milliseconds are lost.
		return FULL.parse(row(key).getString("rfulltime")).getTime();
	}

	@Test
	public void addReminderStoresRowAndArmsAlarm() throws Exception {
		ETXActivity activity = start();
		long time = System.currentTimeMillis() + HOUR;

		// The callback echoes the key and the HH:mm:ss part of the reminder time.
		assertEquals("添加提醒为:key= 7 时间:" + FULL.format(new Date(time)).substring(11), add(activity, 7, time, 5));

		assertEquals(FULL.format(new Date(time)), row(7).getString("rfulltime"));
		ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
		// The trigger time is the reminder time cut to whole seconds: for example, 1234567 ms
		// becomes 1234567 / 1000 * 1000 = 1234000.
		assertEquals(time / 1000 * 1000, alarm.triggerAtTime);
		assertEquals(7, armed(alarm).getKey());
	}

	/** The page gets the rows as stored, quotes, % and backslashes included */
	@Test
	public void readRemindersGivesRowsOrNull() throws Exception {
		ETXActivity activity = start();
		// An empty store is answered with the literal string null, not an empty array.
		assertEquals("null", result(callPlugin(activity, GetRemindAllPlugin.class, "")));
		add(activity, 1, System.currentTimeMillis() + HOUR, 4);
		callPlugin(activity, AddRemindPlugin.class, remind(2, System.currentTimeMillis() + 2 * HOUR, 4, 1, "01",
				ApiUrls.remindMeUrl).replace("开会", "王's 100% \\\\ ok"));

		JSONArray one = new JSONArray(result(callPlugin(activity, GetRemindPlugin.class, "{\"key\":2}")));
		assertEquals(1, one.length());
		// Keys come back as strings, because every stored value is returned as text.
		assertEquals("2", one.getJSONObject(0).getString("key"));
		assertEquals("王's 100% \\ ok", one.getJSONObject(0).getString("title"));
		// Both stored rows come back from the get-all call.
		assertEquals(2, new JSONArray(result(callPlugin(activity, GetRemindAllPlugin.class, ""))).length());
		// An unknown key is also answered with null.
		assertEquals("null", result(callPlugin(activity, GetRemindPlugin.class, "{\"key\":3}")));
	}

	/** A reminder whose data lacks a field, or data that is no JSON, reaches the errback and changes nothing */
	@Test
	public void badReminderDataCallsErrbackAndChangesNothing() throws Exception {
		ETXActivity activity = start();
		// A valid reminder is added first, so the later checks show that bad calls leave existing
		// rows and alarms alone.
		add(activity, 0, System.currentTimeMillis() + HOUR, 4);

		// Renaming title to name leaves the JSON without a required field, and the errback
		// receives the JSONException text.
		String page = callPlugin(activity, AddRemindPlugin.class, remind(5, System.currentTimeMillis() + HOUR, 4, 1, "01",
				ApiUrls.remindMeUrl).replace("\"title\"", "\"name\""));
		assertTrue(page, page.startsWith("javascript:(    eval(fail.call(this,'org.json.JSONException"));
		assertNull(row(5));
		// Only the alarm of reminder 0 is still scheduled.
		assertEquals(1, alarms().getScheduledAlarms().size());

		// Delete data that is no JSON and a get without a key both reach the errback, so result
		// gives null.
		assertNull(result(callPlugin(activity, DeleteRemindPlugin.class, "key 0")));
		assertNull(result(callPlugin(activity, GetRemindPlugin.class, "{}")));
		assertNotNull(row(0));
		assertEquals(1, alarms().getScheduledAlarms().size());
	}

	@Test
	public void deleteReminderCancelsAlarmAndRow() throws Exception {
		ETXActivity activity = start();
		add(activity, 3, System.currentTimeMillis() + HOUR, 4);

		// Delete answers with the key, removes the row and cancels the only alarm.
		assertEquals("删除提醒为:key= 3", result(callPlugin(activity, DeleteRemindPlugin.class, "{\"key\":3}")));

		assertNull(row(3));
		assertTrue(alarms().getScheduledAlarms().isEmpty());
	}

	@Test
	public void sqlPluginsQueryAndUpdate() throws Exception {
		ETXActivity activity = start();
		add(activity, 4, System.currentTimeMillis() + HOUR, 4);

		// UpdatePlugin runs the statement as given against the AlarmInfo table and answers 1 on
		// success.
		assertEquals("1", result(callPlugin(activity, UpdatePlugin.class, "UPDATE AlarmInfo SET title = '改期' WHERE key = 4")));
		// QueryPlugin answers with a JSON array of rows keyed by column name.
		JSONArray rows = new JSONArray(result(callPlugin(activity, QueryPlugin.class, "SELECT key, title FROM AlarmInfo")));
		assertEquals("改期", rows.getJSONObject(0).getString("title"));
		// a statement that fails is answered 0; the handles stay usable
		assertEquals("0", result(callPlugin(activity, UpdatePlugin.class, "UPDATE NoSuchTable SET a = 1")));
		// row reads through AlarmScheduler, a different path from the plugins, and still sees the
		// earlier update after the failed statement.
		assertEquals("改期", row(4).getString("title"));
	}

	@Test
	public void emptySqlIsAnsweredError() throws Exception {
		ETXActivity activity = start();
		// An empty statement is answered error by both plugins, unlike a failing statement, which
		// is answered 0.
		assertEquals("error", result(callPlugin(activity, QueryPlugin.class, "")));
		assertEquals("error", result(callPlugin(activity, UpdatePlugin.class, "")));
	}

	/** A reminder fired in the background: a notification that opens ETXActivity, then the next time */
	@Test
	public void firedReminderNotifiesAndMovesToNextTime() throws Exception {
		setDeviceId(DEVICE_ID);
		// launch keeps the controller, so the activity can be paused later and the fired reminder
		// counts as being in the background.
		ActivityController<ETXActivity> controller = launch(new Intent(Intent.ACTION_MAIN));
		ETXActivity activity = controller.get();
		// Only 1.5 s ahead, so the real wait before firing stays short.
		long time = System.currentTimeMillis() + 1500;
		add(activity, 5, time, 4);
		controller.pause();
		ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
		// Sleeps until just past the trigger time, so the reminder time is already past when the
		// alarm fires.
		Thread.sleep(Math.max(0, alarm.triggerAtTime - System.currentTimeMillis()) + 10);

		alarms().fireAlarm(alarm);
		idle();

		NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		// The notification id is the reminder key.
		Notification notification = shadowOf(nm).getNotification(5);
		assertEquals(R.drawable.logo, notification.icon);
		assertEquals("开会", shadowOf(notification).getContentTitle().toString());
		assertEquals("三楼会议室", shadowOf(notification).getContentText().toString());
		// The content intent opens ETXActivity with the AlarmInfo under alarmArg.
		Intent open = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(ETXActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(5, ((AlarmInfo) open.getParcelableExtra("alarmArg")).getKey());
		// Frequency 4 moves the stored time one day ahead: the time cut to whole seconds plus 24 *
		// 3600000 ms. The next alarm is then armed for that new time.
		assertEquals(time / 1000 * 1000 + 24 * HOUR, stored(5));
		assertEquals(stored(5), alarms().peekNextScheduledAlarm().triggerAtTime);
	}

	/** A reminder fired in front: the reminder dialog */
	@Test
	public void firedReminderInFrontOpensDialog() throws Exception {
		ETXActivity activity = start();
		// The activity is not paused, so it counts as being in front.
		add(activity, 6, System.currentTimeMillis() + HOUR, 4);

		// Fired at once; idling runs the receiver, which starts RemindDialogActivity instead of
		// posting a notification.
		alarms().fireAlarm(alarms().peekNextScheduledAlarm());
		idle();

		Intent dialog = shadowOf(activity.getApplication()).getNextStartedActivity();
		assertEquals(RemindDialogActivity.class.getName(), dialog.getComponent().getClassName());
		assertEquals(6, ((AlarmInfo) dialog.getParcelableExtra("alarmArg")).getKey());
	}

	@Test
	public void oneTimeReminderIsDeletedOnceFired() throws Exception {
		ETXActivity activity = start();
		// Frequency 5 is one-time: once it fires, its row is deleted and no alarm stays armed.
		add(activity, 8, System.currentTimeMillis() + 1000, 5);
		ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
		Thread.sleep(Math.max(0, alarm.triggerAtTime - System.currentTimeMillis()) + 10);

		alarms().fireAlarm(alarm);
		idle();

		assertNull(row(8));
		assertTrue(alarms().getScheduledAlarms().isEmpty());
	}

	/** each frequency moves a past time by whole periods to the first time after now */
	@Test
	public void repeatingTimesMoveToFirstTimeAfterNow() throws Exception {
		ETXActivity activity = start();
		// Frequencies 1 to 4 map, in this order, to a year, a month, a week and a day.
		int[] units = { Calendar.YEAR, Calendar.MONTH, Calendar.WEEK_OF_YEAR, Calendar.DAY_OF_YEAR };
		for (int frequency = 1; frequency <= 4; frequency++) {
			Calendar past = Calendar.getInstance();
			// Milliseconds are zeroed because the store keeps whole seconds. The time is one hour
			// before now and then three periods earlier; for frequency 4, that is three days and
			// one hour ago.
			past.set(Calendar.MILLISECOND, 0);
			past.add(Calendar.HOUR_OF_DAY, -1);
			past.add(units[frequency - 1], -3);
			add(activity, 10 + frequency, past.getTimeInMillis(), frequency);

			Calendar next = Calendar.getInstance();
			next.setTimeInMillis(stored(10 + frequency));
			// The stored time is after now, keeps the same clock time, and one period earlier is
			// not after now, so it is the first occurrence after now.
			assertTrue("frequency " + frequency, next.getTimeInMillis() > System.currentTimeMillis());
			assertEquals(FULL.format(past.getTime()).substring(11), FULL.format(next.getTime()).substring(11));
			next.add(units[frequency - 1], -1);
			assertTrue("frequency " + frequency, next.getTimeInMillis() <= System.currentTimeMillis());
		}
	}

	@Test
	public void earliestReminderIsArmed() throws Exception {
		ETXActivity activity = start();
		long now = System.currentTimeMillis();
		// Added out of time order; the alarm must go to key 22, one hour ahead, rather than to the
		// last one added.
		add(activity, 21, now + 3 * HOUR, 4);
		add(activity, 22, now + HOUR, 4);
		add(activity, 23, now + 2 * HOUR, 4);

		ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
		assertEquals(22, armed(alarm).getKey());
		assertEquals(stored(22), alarm.triggerAtTime);
	}

	/** the notification's sound and vibration for each rstyle */
	@Test
	public void notificationSoundAndVibrationFollowStyle() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		String raw = "android.resource://" + context.getPackageName() + "/";
		// Each case lists rstyle, rsound, the expected sound URI or null, and the expected
		// defaults flags. Style 1 with sound 03 plays raw r03 with no defaults, and style 1 with
		// an empty sound falls back to DEFAULT_SOUND. Style 2 gives DEFAULT_VIBRATE, style 3 gives
		// DEFAULT_ALL, and style 0 sets neither.
		Object[][] cases = {
				{ 0, "01", null, 0 },
				{ 1, "03", raw + R.raw.r03, 0 },
				{ 1, "10", raw + R.raw.r10, 0 },
				{ 1, "", null, Notification.DEFAULT_SOUND },
				{ 2, "01", null, Notification.DEFAULT_VIBRATE },
				{ 3, "01", null, Notification.DEFAULT_ALL } };
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		int key = 30;
		for (Object[] c : cases) {
			AlarmInfo info = new AlarmInfo();
			// Keys start at 31 and rise by one per case, so each case's notification is found
			// under its own id.
			info.setKey(++key);
			info.setRfrequency(4);
			info.setRstyle((Integer) c[0]);
			info.setRsound((String) c[1]);
			info.setRfulltime(FULL.format(new Date(System.currentTimeMillis() + HOUR)));
			// The alert broadcast is sent directly with the AlarmInfo, without going through
			// AlarmManager.
			context.sendBroadcast(new Intent("com.quavoto.etx.ALARM_ALERT").putExtra("alarmInfo", info));
			idle();

			Notification n = shadowOf(nm).getNotification(key);
			assertEquals("rstyle " + c[0] + " rsound " + c[1], c[2] == null ? null : Uri.parse((String) c[2]), n.sound);
			assertEquals("rstyle " + c[0] + " rsound " + c[1], c[3], n.defaults);
		}
	}

	@Test
	public void reminderDialogShowsAndConfirmOpensItsPage() throws Exception {
		setDeviceId(DEVICE_ID);
		AlarmInfo info = new AlarmInfo();
		info.setTitle("开会");
		info.setBody("三楼会议室");
		info.setRurl(ApiUrls.remindTaUrl);
		RemindDialogActivity dialog = Robolectric.buildActivity(RemindDialogActivity.class,
				new Intent().putExtra("alarmArg", info)).setup().get();
		assertEquals("开会", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
		assertEquals("三楼会议室", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());

		// Clicking comfire finishes the dialog and starts an activity; its intent is then passed
		// to start in place of the system launching it.
		dialog.findViewById(R.id.comfire).performClick();

		assertTrue(dialog.isFinishing());
		ETXActivity activity = start(shadowOf(dialog).getNextStartedActivity());
		// The reminder's page opens with the device id appended as deviceID.
		assertEquals(ApiUrls.remindTaUrl + "?deviceID=" + DEVICE_ID, shadowOf(activity.getWebView()).getLastLoadedUrl());
	}

	@Test
	public void reminderDialogCancelCloses() {
		// Built with no alarmArg at all: cancle still only closes the dialog and starts nothing.
		RemindDialogActivity dialog = Robolectric.buildActivity(RemindDialogActivity.class, new Intent()).setup().get();
		dialog.findViewById(R.id.cancle).performClick();
		assertTrue(dialog.isFinishing());
		assertNull(shadowOf(dialog).getNextStartedActivity());
	}

	@Test
	public void reminderUrlOnAnotherHostIsIgnored() {
		setDeviceId(DEVICE_ID);
		AlarmInfo info = new AlarmInfo();
		info.setRurl("http://example.org/etx/remindta/index.jsp");
		// A foreign-host reminder URL is ignored both at launch and when delivered later through
		// newIntent, which calls onNewIntent, so the login page stays loaded.
		ActivityController<ETXActivity> controller = launch(new Intent().putExtra("alarmArg", info));
		ETXActivity activity = controller.get();
		assertEquals(ApiUrls.loginUrl + "?deviceID=" + DEVICE_ID, shadowOf(activity.getWebView()).getLastLoadedUrl());

		controller.newIntent(new Intent().putExtra("alarmArg", info));
		assertEquals(ApiUrls.loginUrl + "?deviceID=" + DEVICE_ID, shadowOf(activity.getWebView()).getLastLoadedUrl());
	}

	@Test
	public void bootArmsEarliestStoredReminder() throws Exception {
		ETXActivity activity = start();
		long now = System.currentTimeMillis();
		add(activity, 41, now + 2 * HOUR, 4);
		add(activity, 42, now + HOUR, 4);
		// a reboot clears the armed alarms
		AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		// Cancelling each armed PendingIntent empties the schedule while the reminder rows stay
		// stored.
		for (ScheduledAlarm armed : alarms().getScheduledAlarms()) {
			am.cancel(armed.operation);
		}
		assertTrue(alarms().getScheduledAlarms().isEmpty());

		// The boot broadcast has the receiver read the stored reminders and arm only the earliest,
		// key 42, one hour ahead.
		activity.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		idle();

		ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
		assertNotNull(alarm);
		assertEquals(42, armed(alarm).getKey());
	}
}

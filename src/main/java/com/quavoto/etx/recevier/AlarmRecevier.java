/*
 * Handles the alarm action broadcast by reading the AlarmInfo carried in the intent. If
 * ETXApplication reports enabled, it opens RemindDialogActivity; otherwise it builds and posts a
 * status-bar notification. Both paths then pass the alarm to AlarmScheduler to update it and
 * schedule the next one. buildNotification and postNotification share the notification,
 * notificationManager and alarmInfo fields, so building must come before posting.
 */
package com.quavoto.etx.recevier;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sollatro.app.AlarmScheduler;
import com.sollatro.app.ETXApplication;
import com.sollatro.app.R;
import com.quavoto.config.AppConstants;
import com.quavoto.etx.activity.ETXActivity;
import com.quavoto.etx.activity.RemindDialogActivity;
import com.quavoto.etx.bean.AlarmInfo;
import com.quavoto.util.Logger;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Handles the alarm broadcast: shows a reminder dialog when the app is in the
 * foreground, otherwise posts a notification, then reschedules alarms.
 */
public class AlarmRecevier extends BroadcastReceiver {

	/**
	 * Set from ETXApplication.getEnabled() on each broadcast; true selects the dialog path over
	 * the notification.
	 */
	private boolean isForeground; // 是否前台运行
	private AlarmInfo alarmInfo;

	private Notification notification;
	private NotificationManager notificationManager;

	private String TAG = "AlarmRecevier";

	@Override
	public void onReceive(Context context, Intent intent) {

		// Any other action is ignored, so nothing is shown or rescheduled.
		if (AppConstants.alarmAction.equals(intent.getAction())) {

			SimpleDateFormat format = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(System.currentTimeMillis());
			Logger.info(TAG, isForeground + "--"+"接收广播时间-"
							+ format.format(cal.getTime()));

			// The intent must carry an AlarmInfo under "alarmInfo"; the logging and both paths
			// below read it directly.
			alarmInfo = intent.getParcelableExtra("alarmInfo");

			Logger.info(TAG, "---title:" + alarmInfo.getTitle() + "body--"
					+ alarmInfo.getBody() + "rurl:--" + alarmInfo.getRurl()
					+ "rdate:--" + alarmInfo.getRdate() + "rtime:--"
					+ alarmInfo.getRtime() + "rfulltime:--"
					+ alarmInfo.getRfulltime() + "Rfrequency:--"
					+ alarmInfo.getRfrequency() + "Rstyle:--"
					+ alarmInfo.getRstyle() + "Rsound:--"
					+ alarmInfo.getRsound() +"key:--"+ alarmInfo.getKey());

			isForeground = ETXApplication.getInstance()
					.getEnabled();

			if (isForeground) {
				startReminderDialog(context);
				refreshAlarms(context, intent, alarmInfo);
			} else {
				// 构建通知
				showNotification(context, intent, alarmInfo);
				refreshAlarms(context, intent, alarmInfo);
			}

		}
	}

	/**
	 * Calls AlarmScheduler.update for the fired alarm and then scheduleNext, in that order, on
	 * both the dialog path and the notification path.
	 */
	private void refreshAlarms(Context context, Intent intent,
			AlarmInfo alarmInfo) {
		AlarmScheduler.update(context, alarmInfo);
		AlarmScheduler.scheduleNext(context);

	}

	private void startReminderDialog(Context context) {

		// NEW_TASK is needed because the activity is started from a receiver context, which has no
		// task of its own.
		Intent remindIntent = new Intent(context, RemindDialogActivity.class);
		remindIntent.putExtra("alarmArg", alarmInfo);
		remindIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(remindIntent);

	}

	private void showNotification(Context context, Intent intent,
			AlarmInfo alarmInfo) {

		// 构建通知
		buildNotification(context, intent, alarmInfo);
		// 显示通知栏消息
		postNotification(context);

	}

	private void buildNotification(Context context, Intent intent,
			AlarmInfo alarmInfo) {
		// Fills the notification and notificationManager fields that postNotification reads. The
		// icon, time and auto-cancel flag are the same for every style.
		notificationManager = ((NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE));

		// 初始化notification
		notification = new Notification();
		notification.icon = R.drawable.logo;
		notification.when = System.currentTimeMillis();
		notification.flags = Notification.FLAG_AUTO_CANCEL;

		// Rstyle picks the alert: 0 leaves the notification silent, 1 plays a bundled sound, 2
		// vibrates, and 3 or any other value uses every default.
		switch (alarmInfo.getRstyle()) {
		case 0: // 静音
			break;
		case 1:

			// Codes "01" to "10" each pick the raw resource with the same digits, addressed as an
			// android.resource URI under this package.
			if ("01".equals(alarmInfo.getRsound())) {

				notification.sound = Uri.parse("android.resource://"
						+ context.getPackageName() + "/" + R.raw.r01);
			}
			if ("02".equals(alarmInfo.getRsound())) {
				notification.sound = Uri.parse("android.resource://"
						+ context.getPackageName() + "/" + R.raw.r02);
			}
			if ("03".equals(alarmInfo.getRsound())) {
				notification.sound = Uri.parse("android.resource://"
						+ context.getPackageName() + "/" + R.raw.r03);
			}
			if ("04".equals(alarmInfo.getRsound())) {
				notification.sound = Uri.parse("android.resource://"
						+ context.getPackageName() + "/" + R.raw.r04);
			}
			if ("05".equals(alarmInfo.getRsound())) {
				notification.sound = Uri.parse("android.resource://"
						+ context.getPackageName() + "/" + R.raw.r05);
			}
			if ("06".equals(alarmInfo.getRsound())) {
				notification.sound = Uri.parse("android.resource://"
						+ context.getPackageName() + "/" + R.raw.r06);
			}
			if ("07".equals(alarmInfo.getRsound())) {
				notification.sound = Uri.parse("android.resource://"
						+ context.getPackageName() + "/" + R.raw.r07);
			}
			if ("08".equals(alarmInfo.getRsound())) {
				notification.sound = Uri.parse("android.resource://"
						+ context.getPackageName() + "/" + R.raw.r08);
			}
			if ("09".equals(alarmInfo.getRsound())) {
				notification.sound = Uri.parse("android.resource://"
						+ context.getPackageName() + "/" + R.raw.r09);
			}

			// For "05" the sound is already set, so defaults stay unchanged. For an unknown code
			// such as "11" the sound is still null, so the system default sound is used.
			if ("10".equals(alarmInfo.getRsound())) {
				notification.sound = Uri.parse("android.resource://"
						+ context.getPackageName() + "/" + R.raw.r10);
			}else if(notification.sound == null){
				notification.defaults = Notification.DEFAULT_SOUND;
			}
			break;
		case 2:// 振动
			notification.defaults = Notification.DEFAULT_VIBRATE;
			break;
		case 3:// 声音+振动
			notification.defaults = Notification.DEFAULT_ALL;
			break;
		default:
			notification.defaults = Notification.DEFAULT_ALL;
			break;
		}
	}

	// 显示通知栏的消息
	private void postNotification(Context context) {
		Intent notificationIntent = new Intent(context, ETXActivity.class);
		notificationIntent.putExtra("alarmArg", alarmInfo);
		// Using the key as the request code gives each alarm its own PendingIntent. Tapping the
		// notification then opens ETXActivity with that alarm's AlarmInfo.
		PendingIntent contentIntent = PendingIntent
				.getActivity(context, alarmInfo.getKey(), // 用于取消这个Intent通过alarmInfo.getKey();
															// 进行区分
				notificationIntent, Intent.FLAG_ACTIVITY_NEW_TASK);
		// An empty title is passed on as null.
		String title = alarmInfo.getTitle() == null | "".equals(alarmInfo.getTitle()) ? null : alarmInfo.getTitle();
		notification.setLatestEventInfo(context, title,
				alarmInfo.getBody(), contentIntent);
		// Posting under the same key replaces an earlier notification for that alarm instead of
		// adding a second one.
		notificationManager.notify(alarmInfo.getKey(), notification); // 用于取消这个通知alarmInfo.getKey();
																		// 进行区分

	}
}

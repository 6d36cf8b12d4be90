/*
 * Stores reminder records (AlarmInfo) in a local SQLite table and arms one exact wake-up broadcast
 * for the earliest stored reminder. add and update first compute each reminder's next firing time
 * (rfulltime, as "yyyy-MM-dd HH:mm:ss") from its repeat frequency. add then calls scheduleNext,
 * which scans every row through findNextAlarm and passes the smallest time to setAlarm. remove
 * cancels the pending broadcast for a key and deletes its row. Every database access goes through
 * getDatabase, which fills the static database field that all methods share, and several methods
 * catch and print database errors instead of rethrowing them.
 */
package com.sollatro.app;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.gson.Gson;
import com.quavoto.config.AppConstants;
import com.quavoto.crash.AppDataException;
import com.quavoto.etx.bean.AlarmInfo;
import com.quavoto.util.Logger;
import com.quavoto.util.db.TASQLiteDatabase;
import com.quavoto.util.db.TASQLiteDatabasePool;
import com.quavoto.util.db.entity.TAHashMap;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AlarmScheduler {
	private static String logTag = "Alarms";

	/**
	 * Shared connection cached by getDatabase; because it is public and static, assigning it
	 * elsewhere replaces the connection every method here uses.
	 */
	public static TASQLiteDatabase database;


	/**
	 * The next future time is computed before inserting, so the stored rfulltime already lies
	 * ahead of now. The whole table is then rescheduled because the new row may now be the
	 * earliest.
	 */
	public static void add(Context context, AlarmInfo info) {
		Logger.debug(logTag, "添加提醒");
		if (info != null) {
			String alarms_time = computeFullTime(context,info);
			info.setRfulltime(alarms_time);
			getDatabase(context).insert(info);
			scheduleNext(context);
		}
	}

	/**
	 * Uses rfulltime if it is non-empty, otherwise rdate and rtime joined by a space, in the form
	 * yyyy-MM-dd HH:mm:ss. A time at or before now moves forward by whole periods until it lies
	 * after now. For example, a daily 08:00 alarm computed at 09:00 becomes 08:00 the next day. If
	 * parsing fails, the calendar keeps the current time, which is then advanced by one period. A
	 * frequency outside 1 to 5 returns the text unchanged.
	 */
	private static String computeFullTime(Context context, AlarmInfo info) {
		Logger.debug(logTag, "提醒的频率:" + info.getRfrequency());
		String fullTime = "";
		// An existing rfulltime wins, so an update advances from the last stored firing time
		// rather than from the original date and time.
		if (info.getRfulltime() != null && !"".equals(info.getRfulltime())) {
			fullTime = info.getRfulltime();
		}else {
			fullTime = info.getRdate() + " " + info.getRtime();
		}
		
		// 年-月-日 时：分：秒
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		long now = System.currentTimeMillis();
		// 重复频率来获取下次时间值
		switch (info.getRfrequency()) {
		case 1:// 年
			if (fullTime != null) {
				try {
					calendar.setTimeInMillis(formatter.parse(fullTime).getTime());
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			// Equality also advances: a yearly time exactly equal to now moves a full year ahead,
			// and one three years back takes three passes.
			while (calendar.getTimeInMillis() <= now) {
				calendar.add(Calendar.YEAR, 1);
			}
			fullTime = formatter.format(calendar.getTime());
			Logger.debug(logTag, "年-添加时间：" + fullTime);
			break;
		case 2:// 月
			try {
				calendar.setTimeInMillis(formatter.parse(fullTime).getTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// Calendar.add clamps the day to the month's length, so a day-31 alarm moving into a
			// 30-day month becomes day 30 and keeps day 30 on later passes.
			while (calendar.getTimeInMillis() <= now) {
				calendar.add(Calendar.MONTH, 1);
			}
			fullTime = formatter.format(calendar.getTime());
			Logger.debug(logTag, "月-添加时间：" + fullTime);
			break;
		case 3:// 周
			try {
				calendar.setTimeInMillis(formatter.parse(fullTime).getTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			while (calendar.getTimeInMillis() <= now) {
				// A weekly alarm whose time was 10 days ago advances twice and lands 4 days ahead.
				calendar.add(Calendar.WEEK_OF_YEAR, 1);
			}
			fullTime = formatter.format(calendar.getTime());
			Logger.debug(logTag, "周-添加时间：" + fullTime);
			break;
		case 4:// 每天

			try {
				calendar.setTimeInMillis(formatter.parse(fullTime).getTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			Logger.debug(
					logTag,
					("现在大于等于提醒时间：" + (calendar.getTimeInMillis() <= now)));
			while (calendar.getTimeInMillis() <= now) {
				calendar.add(Calendar.DAY_OF_YEAR, 1);
			}
			fullTime = formatter.format(calendar.getTime());
			Logger.debug(logTag, "天-添加时间：" + fullTime);
			break;
		case 5:// 1次
			
			try {
				calendar.setTimeInMillis(formatter.parse(fullTime).getTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// A one-time alarm is never advanced: if its time has passed, its row is deleted by
			// key and the past time is still returned.
			if(calendar.getTimeInMillis() <= now){
				delete(context, info);
			}
			fullTime = formatter.format(calendar.getTime());
			Logger.debug(logTag, "一次-添加时间：" + fullTime);
			break;
		default:
                break;
		}
		return fullTime;
	}

	public static void delete(Context context, AlarmInfo info) {
		// Removes the row by key, then reads every row only to log how many remain; an
		// AppDataException is printed and swallowed.
		String sql = "DELETE FROM AlarmInfo WHERE key = " + info.getKey();
		try {
			getDatabase(context).execute(sql, null);
			List list =getDatabase(context).query(AlarmInfo.class,false, null, null, null, null, null);
			Logger.debug(logTag, "一次提醒删除后最终提醒数量:"+list.size());
		} catch (AppDataException e) {
			e.printStackTrace();
		}
	}

	public static void update(Context context, AlarmInfo info) {

		// Only rfulltime for this key is rewritten; no system alarm is armed or cancelled here, so
		// a caller that wants the new time armed has to call scheduleNext or setAlarm.
		String alarms_time = computeFullTime(context, info);
		String sql_update = "UPDATE AlarmInfo SET rfulltime = '" + alarms_time
				+ "' WHERE key =" + info.getKey();
		try {
			getDatabase(context).execute(sql_update, null);
		} catch (AppDataException e) {
			e.printStackTrace();
		}
	}

	public static void remove(Context context, AlarmInfo info) {
		AlarmManager am = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		Intent broadcast_intent = new Intent(AppConstants.alarmAction);
		// The PendingIntent is rebuilt with the same action and request code (the key) that
		// setAlarm uses, which lets cancel match the armed one; extras take no part in that match.
		PendingIntent pi = PendingIntent.getBroadcast(context, info.getKey(),
				broadcast_intent, PendingIntent.FLAG_CANCEL_CURRENT);
		am.cancel(pi);
		delete(context, info);

	}

	public static void onTimeChanged(Context context, long oldtime) {

	}

	/**
	 * Returns the matching rows as a JSON array, or null when no row has the key or the query
	 * throws.
	 */
	public static String getAlarmJsonById(Context context, int id) {
		String alarms_json = null;
		List list_alarms;
		String sql = "SELECT * FROM  AlarmInfo  WHERE key =" + id;
		try {
			list_alarms = getDatabase(context).query(sql, null);

			if (list_alarms.size() > 0) {
				Logger.debug(logTag,	"获取id:" + id + "的提醒:"+ new Gson().toJson(list_alarms));
				alarms_json =new Gson().toJson(list_alarms);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return alarms_json;
	}
	/**
	 * Same as getAlarmJsonById over the whole table: null when the table is empty or on error.
	 */
	public static String getAllAlarmsJson(Context context) {
		String alarms_json = null;
		List list_alarms;
		String sql = "SELECT * FROM  AlarmInfo";
		try {
			list_alarms = getDatabase(context).query(sql, null);

			if (list_alarms.size() > 0) {
				Logger.debug(logTag,	"获取所有提醒:"+ new Gson().toJson(list_alarms));
				alarms_json =new Gson().toJson(list_alarms);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return alarms_json;
	}
	/**
	 * Linear scan for the smallest parsed rfulltime; because the comparison is <=, ties go to the
	 * later row. An empty table returns null, and nothing here catches query errors.
	 */
	public static AlarmInfo findNextAlarm(Context context) {
		
		AlarmInfo info = null;
		AlarmInfo min_info = null;
		List list_alarms;
		SimpleDateFormat formatter = new SimpleDateFormat(
				 "yyyy-MM-dd HH:mm:ss");
		long now = System.currentTimeMillis();
		 long min = Long.MAX_VALUE;
		String sql = "SELECT * FROM AlarmInfo";
		list_alarms = getDatabase(context).query(sql, null);
	      Logger.debug(logTag, "数据库提醒的个数：" + list_alarms.size()+"----"+new Gson().toJson(list_alarms));
		if (list_alarms.size() >= 1) {
			for (int i = 0; i < list_alarms.size(); i++) {
				info = new AlarmInfo((TAHashMap) list_alarms.get(i));
				 
				long timeMillis = getTriggerMillis(info);
				Logger.debug(logTag, formatter.format(new Date(timeMillis))+"--key--"+info.getKey());
				if (timeMillis <= min) {
					min_info = info;
					min = timeMillis;
				}
				

			}
			Logger.debug(logTag, "计算出最小的时间：" + formatter.format(new Date(min))+"--key--"+info.getKey());
			return min_info;
	}
		return info;
}
	/**
	 * Parses rfulltime into epoch milliseconds in the device time zone; if parsing fails, the
	 * calendar still holds the current time, so the alarm resolves to now.
	 */
	public static long getTriggerMillis(AlarmInfo info) {
        Calendar calendar = Calendar.getInstance();
        long now = System.currentTimeMillis();
        SimpleDateFormat formatter = new SimpleDateFormat(
				 "yyyy-MM-dd HH:mm:ss");
        try {
        	calendar.setTime(formatter.parse(info.getRfulltime()));
		} catch (ParseException e) {
			e.printStackTrace();
		}

        return calendar.getTimeInMillis();
    }


	/**
	 * Arms only the single earliest stored alarm; when the table is empty, nothing is armed or
	 * cancelled.
	 */
	public static void scheduleNext(Context context) {
			AlarmInfo info = findNextAlarm(context);
			if (info != null) {
				long triggerMillis = getTriggerMillis(info);
				setAlarm(context, info, triggerMillis);
			}
	}
	@SuppressLint("NewApi")
	public static void setAlarm(Context context, AlarmInfo info,
			long triggerMillis) {
		Logger.debug(logTag, "设定提醒");
		AlarmManager am = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		Intent broadcast_intent = new Intent(AppConstants.alarmAction);
	      broadcast_intent.putExtra("alarmInfo", info);
		// Action plus key identify the PendingIntent; FLAG_CANCEL_CURRENT drops any earlier one
		// for the same key, so the new extras and time replace it.
		PendingIntent pi = PendingIntent.getBroadcast(context, info.getKey(),
				broadcast_intent, PendingIntent.FLAG_CANCEL_CURRENT);
		// From KitKat on, set may be batched and delivered late, so setExact is used there to keep
		// the trigger time; older versions deliver set at the given time.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			am.set(AlarmManager.RTC_WAKEUP, triggerMillis, pi);
		} else {
			am.setExact(AlarmManager.RTC_WAKEUP, triggerMillis, pi);
		}
	}

	/**
	 * Fills the shared field once from the application's pool and creates the AlarmInfo table if
	 * it is missing. Later calls return the cached value without checks; if setup throws, a
	 * warning is logged and the field, possibly still null, is returned.
	 */
	private static TASQLiteDatabase getDatabase(Context context) {
		if (database == null) {
			TASQLiteDatabasePool pool = null;
			try {
				pool = ETXApplication.getInstance().getPool();
				pool.setMaxSQLiteDatabase(0);
				database = pool.getSQLiteDatabase();
				if(database!=null){
					if (!database.hasTable(AlarmInfo.class)){
						database.creatTable(AlarmInfo.class);
		}
					return database;
	}
			} catch (Exception e) {
				Logger.warn(logTag, "初始化数据库失败");
			}
		}
		return database;
	}
}

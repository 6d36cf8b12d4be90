/*
 * Deletes a reminder: sendHandler reads only the key from the JSON, passes it to
 * AlarmScheduler.remove and returns a confirmation such as 删除提醒为:key= 7. The database helpers work
 * through the shared msql and alarmInfo fields, so initMySQL and parseJson must both run before
 * deleteRemindInfo.
 */
package com.quavoto.etx.plugin;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.sollatro.app.AlarmScheduler;
import com.sollatro.app.ETXApplication;
import com.quavoto.config.AppConstants;
import com.quavoto.etx.activity.ETXActivity;
import com.quavoto.etx.bean.AlarmInfo;
import com.quavoto.util.Logger;
import com.quavoto.util.db.TASQLiteDatabase;
import com.quavoto.util.db.TASQLiteDatabasePool;
import com.quavoto.util.webview.BaseJsHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除提醒插件
 */
public class DeleteRemindPlugin extends BaseJsHandler {
	private String TAG = "DeleteRemindPlugin";
	private StringBuffer result;
	private AlarmInfo alarmInfo;
	private TASQLiteDatabasePool pool;
	private TASQLiteDatabase msql;

	public DeleteRemindPlugin() {

	}

	@Override
	public String jsMethod(String jsHandlerStr, String jsCallback, String jsErrorBack,
			String jsonParams) throws Exception {
		Logger.info(TAG, jsonParams);
		return jsonParams;
	}

	/**
	 * sendHandler方法实现
	 */
	@Override
	public String sendHandler(String jsHandlerStr, String jsCallback, String jsErrorBack,
			String jsonParams) throws Exception {
		
		AlarmInfo info = parseJson(jsonParams);
		AlarmScheduler.remove(mContext, info);
		result = new StringBuffer().append("删除提醒为:key= ").append(info.getKey());

		return result.toString();
	}

	/**
	 * 删除提醒信息 -- 数据库
	 */
	private void deleteRemindInfo() {
		// Deletes rows whose key column equals alarmInfo's key, for example with the condition
		// key=7. Any failure, including a null msql, is only logged, and the handle is closed
		// afterwards in either case, so each opening serves a single delete.
		try {
			msql.delete(AlarmInfo.class, "key=" + alarmInfo.getKey());
		} catch (Exception e) {
			Logger.warn(TAG, "删除异常");
		} finally {
			if(msql != null){
				msql.close();
			}

			Logger.info(TAG, "关闭数据库");
		}
	}

	/**
	 * 解析json字符串
	 */
	private AlarmInfo parseJson(String jsonParams) throws JSONException {
		// Stores the result in the alarmInfo field as well as returning it; deleteRemindInfo reads
		// the key from that field.
		alarmInfo = new AlarmInfo();
		try {
			JSONObject jsonObject = new JSONObject(jsonParams);
			alarmInfo.setKey(jsonObject.getInt("key"));
		} catch (JSONException e) {
			e.printStackTrace();
			throw e;
		}

		return alarmInfo;
	}

	/**
	 * 获得AlarmManager实例
	 */
	private AlarmManager getAlarmManager(Context context) {
		return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	}

	/**
	 * 获得getPendingIntent
	 */
	private PendingIntent getPendingIntent(Context context, AlarmInfo info) {
		Intent intent = new Intent(AppConstants.alarmAction);
		// The key serves as the request code, so each reminder gets its own PendingIntent;
		// FLAG_CANCEL_CURRENT cancels any existing match before the new one is created.
		return PendingIntent.getBroadcast(context, info.getKey(), intent,
				PendingIntent.FLAG_CANCEL_CURRENT);
	}

	private void initMySQL() {
		try {
			// Requires mContext to be an ETXActivity whose application is an ETXApplication.
			// Creates the AlarmInfo table when it is absent. Any failure is only logged, which can
			// leave msql null for later calls.
			pool = ((ETXApplication) ((ETXActivity) mContext)
					.getApplication()).getPool();

			pool.setMaxSQLiteDatabase(0);
			msql = pool.getSQLiteDatabase();

			if (msql != null && !msql.hasTable(AlarmInfo.class)) {
				msql.creatTable(AlarmInfo.class);
			}
		} catch (Exception e) {
			Logger.warn(TAG, "初始化数据库失败");
		}
	}

}

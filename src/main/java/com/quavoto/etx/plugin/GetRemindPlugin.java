/*
 * Looks up one reminder by key: sendHandler first runs initMySQL so that the AlarmInfo table
 * exists, then parses the key from the JSON and returns AlarmScheduler's JSON for that key.
 */
package com.quavoto.etx.plugin;

import com.sollatro.app.AlarmScheduler;
import com.sollatro.app.ETXApplication;
import com.quavoto.etx.activity.ETXActivity;
import com.quavoto.etx.bean.AlarmInfo;
import com.quavoto.util.Logger;
import com.quavoto.util.db.TASQLiteDatabase;
import com.quavoto.util.db.TASQLiteDatabasePool;
import com.quavoto.util.webview.BaseJsHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取提醒信息插件
 */
public class GetRemindPlugin extends BaseJsHandler {
	private String TAG = "GetRemindPlugin";
	private AlarmInfo alarmInfo;
	private TASQLiteDatabasePool pool;
	private TASQLiteDatabase msql;
	
	public GetRemindPlugin() {

	}

	@Override
	public String jsMethod(String jsHandlerStr, String jsCallback, String jsErrorBack,
			String jsonParams) throws Exception {
		return jsonParams;
	}

	/**
	 * sendHandler方法实现
	 */
	@Override
	public String sendHandler(String jsHandlerStr, String jsCallback, String jsErrorBack,
			String jsonParams) throws Exception {
		// Runs before parsing, so the table check happens even when the JSON turns out to be
		// invalid.
		initMySQL();

		AlarmInfo info = parseJson(jsonParams);
	
		return AlarmScheduler.getAlarmJsonById(mContext, info.getKey());
	}

	/**
	 * 解析json字符串
	 */
	private AlarmInfo parseJson(String jsonParams) throws JSONException {
		// Only the key is read; a missing or non-integer key is printed, then the JSONException is
		// thrown on to the caller.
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

	private void initMySQL() {
		try {
			pool = ((ETXApplication) ((ETXActivity) mContext)
					.getApplication()).getPool();

			pool.setMaxSQLiteDatabase(0);
			msql = pool.getSQLiteDatabase();

			if (msql != null && !msql.hasTable(AlarmInfo.class)) {
				msql.creatTable(AlarmInfo.class);
			}
		} catch (Exception e) {
			Logger.warn(TAG, "初始化数据库失败");
		} finally {
			// The handle is closed on every path, so msql refers to a closed handle once initMySQL
			// returns; the lookup itself goes through AlarmScheduler.
			if (msql != null) {
				msql.close();
			}
		}
	}

}

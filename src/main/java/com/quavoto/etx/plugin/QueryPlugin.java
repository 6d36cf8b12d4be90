/*
 * Runs an SQL string sent by page script against the application's database pool and returns the
 * rows as JSON. sendHandler rejects null or empty input with error, then opens a handle through
 * initMySQL; queryData uses that handle and closes it.
 */
package com.quavoto.etx.plugin;

import com.sollatro.app.ETXApplication;
import com.google.gson.Gson;
import com.quavoto.etx.activity.ETXActivity;
import com.quavoto.util.Logger;
import com.quavoto.util.db.TASQLiteDatabase;
import com.quavoto.util.db.TASQLiteDatabasePool;
import com.quavoto.util.webview.BaseJsHandler;

import java.util.List;

/**
 * SQL 查询插件
 */
public class QueryPlugin extends BaseJsHandler {

	private TASQLiteDatabasePool pool;
	private TASQLiteDatabase msql;
	private StringBuffer result;
	private String TAG = "QueryPlugin";
	private String error = "error";

	public QueryPlugin() {

	}

	@Override
	public String jsMethod(String jsHandlerStr, String jsCallback, String jsErrorBack,
			String jsonParams) throws Exception {
		return jsonParams;
	}

	@Override
	public String sendHandler(String jsHandlerStr, String jsCallback, String jsErrorBack,
			String jsonParams) throws Exception {

		if (jsonParams == null || "".equals(jsonParams)) {
			return error;
		}

		initMySQL();

		return queryData(jsonParams);
	}

	/**
	 * 执行SQL查询方法
	 */
	private String queryData(String selectStr) {
		String temp = null;
		try {
			// The whole parameter is the SQL text, passed with no bind arguments.
			List list = msql.query(selectStr, null);

			// No rows gives null, not an empty JSON array.
			if (list.size() <= 0) {
				return temp;
			}

			Gson gson = new Gson();
			Logger.info(TAG, gson.toJson(list));
			temp = gson.toJson(list);

		} catch (Exception e) {
			// Any failure replies with the string 0, which callers can tell apart from error and
			// from JSON.
			Logger.info(TAG, "查询失败");
			result = new StringBuffer().append("0");
			temp = result.toString();
		} finally {
			// Closed on every path, so each sendHandler call opens a fresh handle.
			msql.close();
		}

		return temp;
	}

	/**
	 * 初始化
	 */
	private void initMySQL() {
		// There is no catch here: a context that is not an ETXActivity makes the cast throw out of
		// sendHandler.
		pool = ((ETXApplication) ((ETXActivity) mContext).getApplication())
				.getPool();

		pool.setMaxSQLiteDatabase(0);

		msql = pool.getSQLiteDatabase();
	}
}

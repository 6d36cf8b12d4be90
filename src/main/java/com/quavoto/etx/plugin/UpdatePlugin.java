/*
 * Bridge handler that runs the parameter string as a SQL statement on a database from the
 * application's pool. It reports "1" on success, "0" if execution throws, or "error" for null or
 * empty input.
 */
package com.quavoto.etx.plugin;

import com.sollatro.app.ETXApplication;
import com.quavoto.etx.activity.ETXActivity;
import com.quavoto.util.Logger;
import com.quavoto.util.db.TASQLiteDatabase;
import com.quavoto.util.db.TASQLiteDatabasePool;
import com.quavoto.util.webview.BaseJsHandler;

public class UpdatePlugin extends BaseJsHandler {
	
	private String TAG = "UpdatePlugin";
	private TASQLiteDatabasePool pool;
	private TASQLiteDatabase msql;
	private StringBuffer result;
	private String error = "error";

	@Override
	public String jsMethod(String jsHandlerStr, String jsCallback, String jsErrorBack,
			String jsonParams) throws Exception {
		Logger.info(TAG, jsonParams);
		return jsonParams;
	}

	@Override
	public String sendHandler(String jsHandlerStr, String jsCallback,
			String jsErrorBack, String jsonParams) throws Exception {
		
		if (jsonParams != null && !"".equals(jsonParams)) {
			// A database is fetched on every call because updateData closes it in its finally
			// block.
			initMySQL();
			updateData(jsonParams);
			return result.toString();
		} else {
			return error;
		}
	}

	private void updateData(String sql) {

		try {
			msql.execute(sql, null);
			// result is replaced on both paths, so sendHandler can read it as soon as updateData
			// returns.
			result = new StringBuffer().append("1");
		} catch (Exception e) {
			Logger.info(TAG, "执行失败");
			result = new StringBuffer().append("0");
		} finally {
			msql.close();
		}
	}
	private void initMySQL(){
		pool = ((ETXApplication)((ETXActivity)mContext).getApplication()).getPool();
		pool.setMaxSQLiteDatabase(0);
		msql = pool.getSQLiteDatabase();
	}
}

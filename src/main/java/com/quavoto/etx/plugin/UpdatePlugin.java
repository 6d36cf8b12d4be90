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
	public String jsMethod(String methodCall, String callBack, String callID,
			String args) throws Exception {
		Logger.info(TAG, args);
		return args;
	}

	@Override
	public String sendHandler(String methodCall, String callBack,
			String callID, String args) throws Exception {
		
		if (args != null && !"".equals(args)) {
			initMySQL();
			updateData(args);
			return result.toString();
		} else {
			return error;
		}
	}

	private void updateData(String sql) {

		try {
			msql.execute(sql, null);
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

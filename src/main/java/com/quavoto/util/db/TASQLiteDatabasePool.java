package com.quavoto.util.db;

import android.content.Context;

import com.quavoto.config.AppConstants;

/**
 * 数据库连接池: 所有句柄共用同一个 TADBHelper 打开的数据库 (AppConstants.dbName, dbVersion).
 * 每个句柄各自关闭, 一个句柄关闭不影响其它句柄.
 */
public class TASQLiteDatabasePool {
	private final Context context;
	private TADBHelper dbHelper;
	/** 同时打开的句柄上限, 0 为不限 */
	private int maxSQLiteDatabase;
	int openCount;

	private TASQLiteDatabasePool(Context context) {
		this.context = context.getApplicationContext();
	}

	/** 每个应用持有一个池 (ETXApplication 保存它) */
	public static TASQLiteDatabasePool getInstance(Context context) {
		return new TASQLiteDatabasePool(context);
	}

	public synchronized void createPool() {
		if (dbHelper == null) {
			dbHelper = new TADBHelper(context, AppConstants.dbName, null, AppConstants.dbVersion);
		}
	}

	public void setMaxSQLiteDatabase(int maxSQLiteDatabase) {
		this.maxSQLiteDatabase = maxSQLiteDatabase;
	}

	/** 打开的句柄已达上限时返回 null */
	public synchronized TASQLiteDatabase getSQLiteDatabase() {
		if (maxSQLiteDatabase > 0 && openCount >= maxSQLiteDatabase) {
			return null;
		}
		createPool();
		openCount++;
		return new TASQLiteDatabase(this, dbHelper.getWritableDatabase());
	}

	synchronized void release() {
		openCount--;
	}
}

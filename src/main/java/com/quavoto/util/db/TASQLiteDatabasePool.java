/*
 * Lazily creates one TADBHelper per pool for the configured database name and version. Each
 * getSQLiteDatabase call then returns a new TASQLiteDatabase handle over the helper's writable
 * database.
 */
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
	/** 同时打开的句柄上限; 调用方都传 0 (不限), 池不做限制 */
	private int maxSQLiteDatabase;

	private TASQLiteDatabasePool(Context context) {
		// Keeps the application context, so the helper does not hold on to the caller's activity.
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

	public synchronized TASQLiteDatabase getSQLiteDatabase() {
		// createPool runs first, so getSQLiteDatabase works even when the caller never called
		// createPool.
		createPool();
		return new TASQLiteDatabase(dbHelper.getWritableDatabase());
	}
}

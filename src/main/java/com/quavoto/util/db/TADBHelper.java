/*
 * SQLiteOpenHelper whose create step does nothing and whose upgrade step is handed to an optional
 * TADBUpdateListener. The listener can be given in the constructor or set later.
 */
package com.quavoto.util.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TADBHelper extends SQLiteOpenHelper {

	/**
	 * 数据库更新监听器
	 */
	private TASQLiteDatabase.TADBUpdateListener mTadbUpdateListener;

	public TADBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	public TADBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, TASQLiteDatabase.TADBUpdateListener listener) {
		super(context, name, factory, version);
		mTadbUpdateListener = listener;
	}

	public void setOndbUpdateListener(TASQLiteDatabase.TADBUpdateListener listener) {
		mTadbUpdateListener = listener;
	}

	/**
	 * No tables are created here, so a new database stays empty until other code creates its
	 * schema.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Without a listener, a version change is accepted but no upgrade work is done.
		if (mTadbUpdateListener != null) {
			mTadbUpdateListener.onUpgrade(db, oldVersion, newVersion);
		}
	}
}

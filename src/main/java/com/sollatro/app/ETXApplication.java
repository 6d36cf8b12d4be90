/*
 * Application subclass that publishes itself through a static instance set in onCreate, so
 * getInstance returns null until the platform creates it. getPool and getDatabase both create and
 * start the database pool on first use. getDatabase also asks the pool for a connection on every
 * call and keeps the latest one in the database field.
 */
package com.sollatro.app;

import android.app.Application;

import com.quavoto.util.db.TASQLiteDatabase;
import com.quavoto.util.db.TASQLiteDatabasePool;

public class ETXApplication extends Application {
	public TASQLiteDatabasePool pool;
	public TASQLiteDatabase database;
	private static ETXApplication instance;
	private boolean enabled;

	public static ETXApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public TASQLiteDatabasePool getPool() {
		if (pool == null) {
			pool = TASQLiteDatabasePool.getInstance(this);
			pool.createPool();
		}
		return pool;
	}

	public void setPool(TASQLiteDatabasePool pool) {
		this.pool = pool;
	}

	public TASQLiteDatabase getDatabase() {
        if (pool == null) {
            pool = TASQLiteDatabasePool.getInstance(this);
            pool.createPool();
        }
        database = pool.getSQLiteDatabase();
        return database;
    }


}

/*
 * Reflection-based wrapper over one SQLiteDatabase that maps a class to a table named after its
 * simple name, with one column per persistent field. persistentFields picks the fields using the
 * TADBUtils rules, creatTable turns them into a CREATE TABLE statement typed by columnType, and
 * insert reads the same fields into ContentValues. Both query forms return each row as a TAHashMap
 * of column name to text through toList, which closes the cursor in every case. Each instance
 * takes its own reference on the shared database in the constructor and drops it once in close.
 */
package com.quavoto.util.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.quavoto.crash.AppDataException;
import com.quavoto.util.db.entity.TAHashMap;
import com.quavoto.util.db.util.TADBUtils;
import com.quavoto.util.db.util.sql.TADeleteSqlBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据库句柄. 一个类对应一张以其类名命名的表, 每个持久字段一列.
 */
public class TASQLiteDatabase {

	/** 数据库更新监听器 */
	public interface TADBUpdateListener {
		void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
	}

	private final SQLiteDatabase db;
	/**
	 * Set by the first close, so later calls do not release the reference a second time.
	 */
	private boolean closed;

	/**
	 * The pool creates instances with its writable database; the acquired reference keeps that
	 * database open until every handle has released its own.
	 */
	TASQLiteDatabase(SQLiteDatabase db) {
		this.db = db;
		// 每个句柄持有一个引用, 关闭时只释放自己的引用
		db.acquireReference();
	}

	/** 插入一行, 值取自实体的持久字段 */
	public boolean insert(Object entity) {
		ContentValues values = new ContentValues();
		try {
			for (Field f : persistentFields(entity.getClass())) {
				Object value = f.get(entity);
				// Booleans are stored as 1 or 0 to match their INTEGER column; null values are
				// left out of the row entirely, and every other value goes in as its toString
				// text.
				if (value instanceof Boolean) {
					values.put(TADBUtils.getColumnByField(f), (Boolean) value ? 1 : 0);
				} else if (value != null) {
					values.put(TADBUtils.getColumnByField(f), value.toString());
				}
			}
		} catch (IllegalAccessException e) {
			// A field that cannot be read makes the whole insert return false before the table is
			// touched.
			return false;
		}
		// SQLiteDatabase.insert returns -1 on failure, which becomes false here.
		return db.insert(entity.getClass().getSimpleName(), null, values) != -1;
	}

	public void execute(String sql, String[] bindArgs) throws AppDataException {
		try {
			// With no arguments the one-argument execSQL is used, and the two-argument form only
			// runs when there are values to bind.
			if (bindArgs == null) {
				db.execSQL(sql);
			} else {
				db.execSQL(sql, bindArgs);
			}
		} catch (SQLException e) {
			// The SQLException is rethrown as AppDataException carrying only its message.
			throw new AppDataException(e.getMessage());
		}
	}

	/** 查询结果: 每行为列名到文本值的映射 */
	public List<TAHashMap<String>> query(String sql, String[] args) {
		return toList(db.rawQuery(sql, args));
	}

	public List<TAHashMap<String>> query(Class<?> clazz, boolean distinct, String where,
			String groupBy, String having, String orderBy, String limit) {
		return toList(db.query(distinct, clazz.getSimpleName(), null, where, null, groupBy,
				having, orderBy, limit));
	}

	public void delete(Class<?> clazz, String where) throws AppDataException {
		TADeleteSqlBuilder builder = new TADeleteSqlBuilder();
		builder.setTableName(clazz.getSimpleName());
		builder.setCondition(where);
		try {
			String sql = builder.buildSql();
			execute(sql, builder.getBindArgs());
		} catch (AppDataException e) {
			throw e;
		} catch (Exception e) {
			throw new AppDataException(e.getMessage());
		}
	}

	public boolean hasTable(Class<?> clazz) {
		Cursor cursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
				new String[] { clazz.getSimpleName() });
		try {
			// count(*) yields one row even when nothing matches, so the answer rests on whether
			// that count is above 0.
			return cursor.moveToFirst() && cursor.getInt(0) > 0;
		} finally {
			cursor.close();
		}
	}

	public void creatTable(Class<?> clazz) throws AppDataException {
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ");
		sql.append(clazz.getSimpleName()).append(" (");
		List<Field> fields = persistentFields(clazz);
		// Example: fields _id (Integer) and name (String) give CREATE TABLE IF NOT EXISTS Cls (_id
		// INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT). Column order follows getDeclaredFields,
		// whose order Java does not guarantee.
		for (int i = 0; i < fields.size(); i++) {
			Field f = fields.get(i);
			if (i > 0) {
				sql.append(", ");
			}
			sql.append(TADBUtils.getColumnByField(f)).append(' ').append(columnType(f));
			if (TADBUtils.isAutoIncrement(f)) {
				sql.append(" PRIMARY KEY AUTOINCREMENT");
			}
		}
		execute(sql.append(')').toString(), null);
	}

	/** 释放本句柄; 其它句柄仍可使用 */
	public synchronized void close() {
		if (!closed) {
			closed = true;
			db.releaseReference();
		}
	}

	private static List<Field> persistentFields(Class<?> clazz) {
		List<Field> fields = new ArrayList<Field>();
		for (Field f : clazz.getDeclaredFields()) {
			if (TADBUtils.isTransient(f) || !TADBUtils.isBaseDateType(f)) {
				continue;
			}
			// Making each field accessible lets insert read private fields.
			f.setAccessible(true);
			fields.add(f);
		}
		return fields;
	}

	private static String columnType(Field f) {
		Class<?> type = f.getType();
		if (type == float.class || type == double.class || type == Float.class || type == Double.class) {
			return "REAL";
		}
		// Every other primitive, including boolean and char, and every other Number subtype map to
		// INTEGER; String, Character and Date fall through to TEXT.
		if (type.isPrimitive() || Number.class.isAssignableFrom(type) || type == Boolean.class) {
			return "INTEGER";
		}
		return "TEXT";
	}

	private static List<TAHashMap<String>> toList(Cursor cursor) {
		List<TAHashMap<String>> list = new ArrayList<TAHashMap<String>>();
		try {
			while (cursor.moveToNext()) {
				TAHashMap<String> row = new TAHashMap<String>();
				for (int i = 0; i < cursor.getColumnCount(); i++) {
					// getString returns each value as text, so callers parse numbers themselves,
					// for example with TAHashMap.getInt.
					row.put(cursor.getColumnName(i), cursor.getString(i));
				}
				list.add(row);
			}
		} finally {
			cursor.close();
		}
		return list;
	}
}

/*
 * One result row keyed by column name, with accessors that convert the stored value through
 * toString.
 */
package com.quavoto.util.db.entity;

import java.util.HashMap;

/**
 * 一行查询结果: 列名到值
 */
public class TAHashMap<T> extends HashMap<String, T> {
	private static final long serialVersionUID = 1L;

	public String getString(String key) {
		T value = get(key);
		return value == null ? null : value.toString();
	}

	/** 值为空时为 0 */
	public int getInt(String key) {
		String value = getString(key);
		// A value that is not an integer, such as 1.5, throws NumberFormatException.
		return value == null ? 0 : Integer.parseInt(value);
	}
}

/*
 * Ordered list of column-name and value pairs, each stored as a two-element array that
 * TASqlBuilder.buildWhere reads by index.
 */
package com.quavoto.util.db.entity;

import java.util.ArrayList;

/**
 * 列名与值的有序列表, 每项为 {列名, 值}
 */
public class TAArrayList extends ArrayList<String[]> {
	private static final long serialVersionUID = 1L;

	public void add(String key, String value) {
		add(new String[] { key, value });
	}
}

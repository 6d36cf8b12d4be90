/*
 * Base for builders that turn a table name and a condition into an SQL statement. Subclasses
 * implement buildSql, and after a build bindArgs holds the values to bind in placeholder order.
 */
package com.quavoto.util.db.util.sql;

import com.quavoto.crash.AppException;
import com.quavoto.util.db.entity.TAArrayList;

/**
 * SQL 语句构建器; 条件中的值作为参数绑定 (getBindArgs)
 */
public abstract class TASqlBuilder {
	protected String tableName;
	protected Object entity;
	protected String condition;
	protected String[] bindArgs;

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public String[] getBindArgs() {
		return bindArgs;
	}

	public abstract String buildSql() throws AppException, IllegalArgumentException,
			IllegalAccessException;

	/** 由给定条件拼接 Where 子句, 没有条件时为空 */
	protected String buildConditionString() {
		// The condition text is appended as it is, and this path does not set bindArgs.
		if (condition == null || condition.length() == 0) {
			return "";
		}
		return " WHERE " + condition;
	}

	/** 由列名与值拼接 Where 子句, 值作为参数 */
	protected String buildWhere(TAArrayList where) {
		// Example: the pairs {a,1} and {b,2} give " WHERE a = ? AND b = ?" with bindArgs [1, 2];
		// an empty list gives just " WHERE " and an empty bindArgs array.
		StringBuilder buf = new StringBuilder(" WHERE ");
		bindArgs = new String[where.size()];
		for (int i = 0; i < where.size(); i++) {
			if (i > 0) {
				buf.append(" AND ");
			}
			buf.append(where.get(i)[0]).append(" = ?");
			bindArgs[i] = where.get(i)[1];
		}
		return buf.toString();
	}
}

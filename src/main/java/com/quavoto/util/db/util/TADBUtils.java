/*
 * Static rules that decide from a field's modifiers, type and name whether it is stored, which
 * column it maps to and whether it is the auto-increment key.
 */
package com.quavoto.util.db.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Date;

/**
 * 字段与表列的对应规则, 都由字段本身决定
 */
public class TADBUtils {

	/** 瞬态字段与静态字段不存入表 */
	public static boolean isTransient(Field field) {
		int modifiers = field.getModifiers();
		return Modifier.isTransient(modifiers) || Modifier.isStatic(modifiers);
	}

	/** 基本数据类型、其包装类、字符串与日期 */
	public static boolean isBaseDateType(Field field) {
		Class<?> type = field.getType();
		// Date and its subclasses count, while other object types such as lists return false and
		// are skipped by persistentFields.
		return type.isPrimitive() || Number.class.isAssignableFrom(type) || type == String.class
				|| type == Boolean.class || type == Character.class || Date.class.isAssignableFrom(type);
	}

	/** 名为 _id 的字段为自增长主键 */
	public static boolean isAutoIncrement(Field field) {
		// The match is on the exact field name, so a field named id is an ordinary column.
		return "_id".equals(field.getName());
	}

	/** 列名即字段名 */
	public static String getColumnByField(Field field) {
		return field.getName();
	}
}

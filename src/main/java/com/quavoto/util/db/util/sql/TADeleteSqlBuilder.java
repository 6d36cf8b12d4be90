/*
 * Builds a DELETE statement for the table in tableName. With no entity it appends
 * buildConditionString(). Otherwise it reads column/value pairs from the entity's own fields by
 * reflection and appends the result of passing that list to buildWhere. buildWhere(Object) will
 * not return an empty list, so an entity with no usable values throws AppException instead of
 * producing an unconditioned delete.
 */
package com.quavoto.util.db.util.sql;

import com.quavoto.crash.AppException;
import com.quavoto.util.db.entity.TAArrayList;
import com.quavoto.util.db.util.TADBUtils;

import java.lang.reflect.Field;

public class TADeleteSqlBuilder extends TASqlBuilder {

	public TADeleteSqlBuilder() {

	}

	@Override
	public String buildSql() throws AppException, IllegalArgumentException,
			IllegalAccessException {

		StringBuilder buf = new StringBuilder(256);
		buf.append("DELETE FROM ");
		buf.append(tableName);
		// Nothing is inserted between the table name and the appended condition text.
		if (entity == null) {
			buf.append(buildConditionString());
		} else {
			TAArrayList wheres = buildWhere(entity);
			buf.append(buildWhere(wheres));
		}
		return buf.toString();

	}

	/**
	 * 拼接Where 字符串
	 * 
	 * @param t
	 * @return
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 * @throws AppException
	 */
	public TAArrayList buildWhere(Object t)
			throws IllegalArgumentException, IllegalAccessException,
			AppException {
		// Only fields declared by the entity's own class are read, not inherited ones. Example: id
		// (auto-increment) = 5, name = "a", note = null yields the single pair (name, "a").
		Class<?> clazz = t.getClass();
		// 拼接成字符串
		String key = null;
		TAArrayList entry = new TAArrayList();

		// 获取所有字段，生成Where条件语句
		for (Field f : clazz.getDeclaredFields()) {
			// 设置访问权限
			f.setAccessible(true);

			// 过滤如下字段：1.Transient类型，瞬态字段 2、非基本数据类型字段 3、自增长字段
			if (TADBUtils.isTransient(f) || !TADBUtils.isBaseDateType(f)
					|| TADBUtils.isAutoIncrement(f)) {
				continue;
			}

			key = TADBUtils.getColumnByField(f);
			if (f.get(t) == null || !(f.get(t).toString().length() > 0)) {
				continue;
			}

			// 优先使用表字段
			if (key == null || key.equals(""))
				key = f.getName();

			entry.add(key, f.get(t).toString());
		}

		if (entry.isEmpty())
			throw new AppException("不能创建Where条件，语句");
		return entry;
	}

}

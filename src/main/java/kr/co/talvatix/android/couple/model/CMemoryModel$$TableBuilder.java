/*
 * Supplies the column-definition part of the memory table, with one entry per persisted property
 * and its SQL type. JSON-encoded objects are TEXT, and the two times and the version are NUMBER.
 */
package kr.co.talvatix.android.couple.model;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.TablePreBuilder;

public class CMemoryModel$$TableBuilder implements TablePreBuilder<CMemoryModel>{

	@Override
	public String getCreateFieldQuery(){
		String query = "";
		// With the third and fourth slots empty, each entry reads "N TEXT  , " for column name N.
		// Every entry, the last one included, ends with ", ".
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("id"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("memo"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("created_time"), "NUMBER", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("photo"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("updated_time"), "NUMBER", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("last_object_id"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("moment_id"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("video"), "TEXT", "", "");
		// UNIQUE on key matches the name getPersistKeyName returns, so no two rows can share a
		// key.
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("key"), "TEXT", "", "UNIQUE");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("version"), "NUMBER", "", "");
		return query;
	}

	@Override
	public String getPersistKeyName() {
		return "key";
	}
}

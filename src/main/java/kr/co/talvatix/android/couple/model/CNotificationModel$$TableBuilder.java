/*
 * Builds the column-definition part of a table statement for notifications and names the table's
 * unique key column. Each of the sixteen columns is one "%s %s %s %s, " entry holding the mapped
 * name, an SQL type and two extra slots. Only the key column fills the last slot, with UNIQUE. The
 * column names match those that CNotificationModel$$CursorAccessor reads.
 */
package kr.co.talvatix.android.couple.model;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.TablePreBuilder;

/**
 * Columns of the CNotificationModel table; kept in step with its ContentValuesCreator and CursorAccessor.
 */
public class CNotificationModel$$TableBuilder implements TablePreBuilder<CNotificationModel>{

	@Override
	public String getCreateFieldQuery(){
		// When both modifier slots are empty, an entry reads "<name> TEXT  , " with two spaces
		// before the comma. Every entry ends in ", ", the last one included.
		String query = "";
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("id"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("created_time"), "NUMBER", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("content"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("preview_images"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("object_type"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("reference"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("plain_text"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("skeleton"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("words"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("preview_text"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("preview_images_map"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("occurrence_date"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("occurrence_millis"), "NUMBER", "", "");
		// The only constrained column. It holds the field that CNotificationModel marks with
		// @PersistKey, and its entry reads "<name> TEXT  UNIQUE, ".
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("key"), "TEXT", "", "UNIQUE");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("is_new"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("version"), "NUMBER", "", "");
		return query;
	}

	@Override
	public String getPersistKeyName() {
		// Returned as the raw name, not passed through SQLHelper.columnName as the column list is.
		return "key";
	}
}

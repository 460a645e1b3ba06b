/*
 * Produces the column-definition part of the CCommentModel table, one fragment per persisted
 * field, and names key as the persist key column.
 */
package kr.co.talvatix.android.couple.model;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.TablePreBuilder;

/**
 * Columns of the CCommentModel table; kept in step with its ContentValuesCreator and CursorAccessor.
 */
public class CCommentModel$$TableBuilder implements TablePreBuilder<CCommentModel>{

	@Override
	public String getCreateFieldQuery(){
		// Each fragment has the shape 'name TYPE extra constraint, ' with the extra slot always
		// empty. For key this gives the column name followed by ' TEXT  UNIQUE, '. Every fragment,
		// the last one included, ends with ', '.
		String query = "";
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("id"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("created_time"), "NUMBER", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("updated_time"), "NUMBER", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("message"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("from"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("attachment"), "TEXT", "", "");
		// UNIQUE makes the database reject a second row with the same key, the value held by the
		// model's @PersistKey field.
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("key"), "TEXT", "", "UNIQUE");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("parent_id"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("version"), "NUMBER", "", "");
		return query;
	}

	@Override
	public String getPersistKeyName() {
		return "key";
	}
}

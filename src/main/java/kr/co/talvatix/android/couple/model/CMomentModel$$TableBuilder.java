/*
 * Returns the column list for the CMomentModel table, in the same order as its accessors, and
 * reports key as the persist key.
 */
package kr.co.talvatix.android.couple.model;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.TablePreBuilder;

/**
 * Columns of the CMomentModel table; kept in step with its ContentValuesCreator and CursorAccessor.
 */
public class CMomentModel$$TableBuilder implements TablePreBuilder<CMomentModel>{

	@Override
	public String getCreateFieldQuery(){
		// Every column follows 'name TYPE extra constraint, ' with the extra slot empty. A plain
		// column therefore reads as the name plus ' TEXT  , ', and the whole result ends in a
		// trailing ', '.
		String query = "";
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("id"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("photo"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("memo"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("video"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("reference"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("story_id"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("type"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("key"), "TEXT", "", "UNIQUE");
		// version is the only NUMBER column; the JSON and enum columns are all stored as TEXT.
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("version"), "NUMBER", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("last_object_id"), "TEXT", "", "");
		return query;
	}

	@Override
	public String getPersistKeyName() {
		return "key";
	}
}

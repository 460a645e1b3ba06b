/*
 * Supplies the column-definition part of the message table, with one entry per persisted property.
 * Text fields, enum names and attachment JSON are TEXT, and the two times are NUMBER.
 */
package kr.co.talvatix.android.couple.model;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.TablePreBuilder;

public class CMessageModel$$TableBuilder implements TablePreBuilder<CMessageModel>{

	@Override
	public String getCreateFieldQuery(){
		String query = "";
		// Format slots three and four are empty here, so an entry reads "N TEXT  , " for column
		// name N. Even the final entry ends with ", ".
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("content"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("id"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("read_status"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("sync_state"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("attachments"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("from"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("created_time"), "NUMBER", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("data_status"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("updated_time"), "NUMBER", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("content_type"), "TEXT", "", "");
		// key is the only UNIQUE column, and it is also the name getPersistKeyName returns.
		query += String.format("%s %s %s %s, ", SQLHelper.columnName("key"), "TEXT", "", "UNIQUE");
		return query;
	}

	@Override
	public String getPersistKeyName() {
		return "key";
	}
}

package kr.co.talvatix.android.couple.model;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.TablePreBuilder;

/**
 * The column list must stay in step with the ContentValuesCreator and the CursorAccessor that use
 * the same names.
 */
public class CMemoryModel$$TableBuilder implements TablePreBuilder<CMemoryModel>{

	@Override
	public String getCreateFieldQuery(){
		// Every entry ends in ", ", so the returned text always carries a trailing comma and the
		// caller has to append after it.
		String query = "";
		query += String.format("%s %s %s %s, ", SQLHelper.a("id"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.a("memo"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.a("created_time"), "NUMBER", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.a("photo"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.a("updated_time"), "NUMBER", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.a("last_object_id"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.a("moment_id"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.a("video"), "TEXT", "", "");
		// Only the key column is UNIQUE, which makes it the persist key returned below.
		query += String.format("%s %s %s %s, ", SQLHelper.a("key"), "TEXT", "", "UNIQUE");
		query += String.format("%s %s %s %s, ", SQLHelper.a("version"), "NUMBER", "", "");
		return query;
	}

	@Override
	public String getPersistKeyName() {
		return "key";
	}
}

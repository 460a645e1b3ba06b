package kr.co.talvatix.android.couple.model;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.TablePreBuilder;

/**
 * The columns must match the names the creator and the accessor use for CMessageModel.
 */
public class CMessageModel$$TableBuilder implements TablePreBuilder<CMessageModel>{

	@Override
	public String getCreateFieldQuery(){
		String query = "";
		query += String.format("%s %s %s %s, ", SQLHelper.a("content"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.a("id"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.a("read_status"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.a("sync_state"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.a("attachments"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.a("from"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.a("created_time"), "NUMBER", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.a("data_status"), "TEXT", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.a("updated_time"), "NUMBER", "", "");
		query += String.format("%s %s %s %s, ", SQLHelper.a("content_type"), "TEXT", "", "");
		// The key column is the only UNIQUE one and is the same column getPersistKeyName returns.
		query += String.format("%s %s %s %s, ", SQLHelper.a("key"), "TEXT", "", "UNIQUE");
		return query;
	}

	@Override
	public String getPersistKeyName() {
		return "key";
	}
}

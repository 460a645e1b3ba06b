/*
 * Maps each persisted CCommentModel field to its column. Every key goes through
 * SQLHelper.columnName so it matches the table builder's names, and the attachment goes through
 * Jackson.
 */
package kr.co.talvatix.android.couple.model;

import android.content.ContentValues;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.ContentValuesCreator;
import kr.co.talvatix.serial.jackson.Jackson;

/**
 * Builds the row for a CCommentModel: objects as JSON text, enums by name (left out when null).
 */
public class CCommentModel$$ContentValuesCreator implements ContentValuesCreator {
	private CCommentModel model;
	/**
	 * One ContentValues per creator; a second createContentValues call puts the same keys into the
	 * same instance and returns it again.
	 */
	private ContentValues cv;
	public CCommentModel$$ContentValuesCreator(CCommentModel model) {
		this.model = model;
		cv = new ContentValues();
	}

	@Override
	public ContentValues createContentValues() throws Exception{
		// A null getter value is put as a null entry, which becomes SQL NULL in the row.
		cv.put(SQLHelper.columnName("id"), model.getId());
		cv.put(SQLHelper.columnName("created_time"), model.getCreatedTime());
		cv.put(SQLHelper.columnName("updated_time"), model.getUpdatedTime());
		cv.put(SQLHelper.columnName("message"), model.getMessage());
		cv.put(SQLHelper.columnName("from"), model.getFrom());
		cv.put(SQLHelper.columnName("attachment"), Jackson.toJson(model.getAttachment()));
		cv.put(SQLHelper.columnName("key"), model.getKey());
		cv.put(SQLHelper.columnName("parent_id"), model.getParentId());
		cv.put(SQLHelper.columnName("version"), model.getVersion());
		return cv;
	}
}

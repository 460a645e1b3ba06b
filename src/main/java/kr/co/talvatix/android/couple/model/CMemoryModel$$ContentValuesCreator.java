/*
 * Turns one CMemoryModel into a ContentValues row, using the same column names that the matching
 * table builder declares and the cursor accessor reads back. Plain string and number fields go in
 * as they are, while memo, photo and video are stored as JSON text.
 */
package kr.co.talvatix.android.couple.model;

import android.content.ContentValues;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.ContentValuesCreator;
import kr.co.talvatix.serial.jackson.Jackson;

public class CMemoryModel$$ContentValuesCreator implements ContentValuesCreator {
	private CMemoryModel memoryModel;
	private ContentValues cv;
	/**
	 * The ContentValues instance is made once here and then reused, so repeated calls to
	 * createContentValues fill and return the same object.
	 */
	public CMemoryModel$$ContentValuesCreator(CMemoryModel memoryModel) {
		this.memoryModel = memoryModel;
		cv = new ContentValues();
	}

	@Override
	public ContentValues createContentValues() throws Exception{
		cv.put(SQLHelper.columnName("id"), memoryModel.getId());
		cv.put(SQLHelper.columnName("memo"), Jackson.toJson(memoryModel.getMemo()));
		cv.put(SQLHelper.columnName("created_time"), memoryModel.getCreatedTime());
		cv.put(SQLHelper.columnName("photo"), Jackson.toJson(memoryModel.getPhoto()));
		cv.put(SQLHelper.columnName("updated_time"), memoryModel.getUpdatedTime());
		cv.put(SQLHelper.columnName("last_object_id"), memoryModel.getLastObjectId());
		cv.put(SQLHelper.columnName("moment_id"), memoryModel.getMomentId());
		cv.put(SQLHelper.columnName("video"), Jackson.toJson(memoryModel.getVideo()));
		cv.put(SQLHelper.columnName("key"), memoryModel.getKey());
		cv.put(SQLHelper.columnName("version"), memoryModel.getVersion());
		return cv;
	}
}

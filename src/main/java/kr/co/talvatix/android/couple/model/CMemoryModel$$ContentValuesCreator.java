package kr.co.talvatix.android.couple.model;

import android.content.ContentValues;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.ContentValuesCreator;
import kr.co.talvatix.serial.jackson.Jackson;

/**
 * Builds the row for a CMemoryModel. Column names pass through SQLHelper.a and must match the
 * table builder and the cursor accessor.
 */
public class CMemoryModel$$ContentValuesCreator implements ContentValuesCreator {
	private CMemoryModel memoryModel;
	private ContentValues cv;
	public CMemoryModel$$ContentValuesCreator(CMemoryModel memoryModel) {
		this.memoryModel = memoryModel;
		cv = new ContentValues();
	}

	@Override
	public ContentValues createContentValues() throws Exception{
		cv.put(SQLHelper.a("id"), memoryModel.getId());
		// The memo, photo and video objects are stored as JSON text; the cursor accessor parses
		// them back into the same types.
		cv.put(SQLHelper.a("memo"), Jackson.a(memoryModel.getMemo()));
		cv.put(SQLHelper.a("created_time"), memoryModel.getCreatedTime());
		cv.put(SQLHelper.a("photo"), Jackson.a(memoryModel.getPhoto()));
		cv.put(SQLHelper.a("updated_time"), memoryModel.getUpdatedTime());
		cv.put(SQLHelper.a("last_object_id"), memoryModel.getLastObjectId());
		cv.put(SQLHelper.a("moment_id"), memoryModel.getMomentId());
		cv.put(SQLHelper.a("video"), Jackson.a(memoryModel.getVideo()));
		cv.put(SQLHelper.a("key"), memoryModel.getKey());
		cv.put(SQLHelper.a("version"), memoryModel.getVersion());
		return cv;
	}
}

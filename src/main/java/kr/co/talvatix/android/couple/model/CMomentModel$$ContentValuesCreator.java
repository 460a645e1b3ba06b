/*
 * Flattens a CMomentModel into column values under SQLHelper column names. The photo, memo, video
 * and reference objects go through Jackson, while the story id, key, version and last object id
 * are put as they are.
 */
package kr.co.talvatix.android.couple.model;

import android.content.ContentValues;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.ContentValuesCreator;
import kr.co.talvatix.serial.jackson.Jackson;

/**
 * Builds the row for a CMomentModel: objects as JSON text, enums by name (left out when null).
 */
public class CMomentModel$$ContentValuesCreator implements ContentValuesCreator {
	private CMomentModel model;
	/**
	 * Made in the constructor and returned by every call, so repeated calls refill and return one
	 * shared instance.
	 */
	private ContentValues cv;
	public CMomentModel$$ContentValuesCreator(CMomentModel model) {
		this.model = model;
		cv = new ContentValues();
	}

	@Override
	public ContentValues createContentValues() throws Exception{
		cv.put(SQLHelper.columnName("id"), model.getId());
		cv.put(SQLHelper.columnName("photo"), Jackson.toJson(model.getPhoto()));
		cv.put(SQLHelper.columnName("memo"), Jackson.toJson(model.getMemo()));
		cv.put(SQLHelper.columnName("video"), Jackson.toJson(model.getVideo()));
		cv.put(SQLHelper.columnName("reference"), Jackson.toJson(model.getReference()));
		cv.put(SQLHelper.columnName("story_id"), model.getStoryId());
		// The CursorAccessor reads this name back with valueOf, so the stored text must be an
		// exact constant name.
		if (model.getMomentType() != null) {
			cv.put(SQLHelper.columnName("type"), model.getMomentType().toString());
		}
		cv.put(SQLHelper.columnName("key"), model.getKey());
		cv.put(SQLHelper.columnName("version"), model.getVersion());
		cv.put(SQLHelper.columnName("last_object_id"), model.getLastObjectId());
		return cv;
	}
}

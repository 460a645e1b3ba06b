/*
 * Writes every persisted CNotificationModel field to its column. Preview images, words and the
 * preview image map go through Jackson, and the type is stored under object_type. Key, is_new and
 * version follow the server fields.
 */
package kr.co.talvatix.android.couple.model;

import android.content.ContentValues;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.ContentValuesCreator;
import kr.co.talvatix.serial.jackson.Jackson;

/**
 * Builds the row for a CNotificationModel: objects as JSON text, enums by name (left out when null).
 */
public class CNotificationModel$$ContentValuesCreator implements ContentValuesCreator {
	private CNotificationModel model;
	/**
	 * Made once in the constructor; each createContentValues call fills and returns this one
	 * instance.
	 */
	private ContentValues cv;
	public CNotificationModel$$ContentValuesCreator(CNotificationModel model) {
		this.model = model;
		cv = new ContentValues();
	}

	@Override
	public ContentValues createContentValues() throws Exception{
		cv.put(SQLHelper.columnName("id"), model.getId());
		cv.put(SQLHelper.columnName("created_time"), model.getCreatedTime());
		cv.put(SQLHelper.columnName("content"), model.getContent());
		cv.put(SQLHelper.columnName("preview_images"), Jackson.toJson(model.getPreviewImages()));
		if (model.getType() != null) {
			// The column name differs from the getter: the value of getType() is stored as
			// object_type.
			cv.put(SQLHelper.columnName("object_type"), model.getType().toString());
		}
		cv.put(SQLHelper.columnName("reference"), model.getReference());
		cv.put(SQLHelper.columnName("plain_text"), model.getPlainText());
		cv.put(SQLHelper.columnName("skeleton"), model.getSkeleton());
		cv.put(SQLHelper.columnName("words"), Jackson.toJson(model.getWords()));
		cv.put(SQLHelper.columnName("preview_text"), model.getPreviewText());
		cv.put(SQLHelper.columnName("preview_images_map"), Jackson.toJson(model.getPreviewImagesMap()));
		cv.put(SQLHelper.columnName("occurrence_date"), model.getOccurrenceDate());
		cv.put(SQLHelper.columnName("occurrence_millis"), model.getOccurrenceMillis());
		cv.put(SQLHelper.columnName("key"), model.getKey());
		// put(String, Boolean) stores the flag, which SQLite keeps as 1 or 0; a null flag is put
		// as a null entry.
		cv.put(SQLHelper.columnName("is_new"), model.getIsNew());
		cv.put(SQLHelper.columnName("version"), model.getVersion());
		return cv;
	}
}

/*
 * Flattens one CEventModel into ContentValues keyed by column name. Plain strings, numbers and
 * booleans are put directly, the anniversary and alert objects become JSON text, and the two enums
 * are stored by their toString name, which the cursor accessor reads back with valueOf. The values
 * object is created in the constructor and filled on each createContentValues call.
 */
package kr.co.talvatix.android.couple.model;

import android.content.ContentValues;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.ContentValuesCreator;
import kr.co.talvatix.serial.jackson.Jackson;

public class CEventModel$$ContentValuesCreator implements ContentValuesCreator {

	private CEventModel obj;
	private ContentValues cv;

	public CEventModel$$ContentValuesCreator(CEventModel obj) {
		this.obj = obj;
		this.cv = new ContentValues();
	}

	@Override
	public ContentValues createContentValues() throws Exception {

		cv.put(SQLHelper.columnName("shown_date"), obj.getShownDate());

		// Serialised as JSON so the accessor can rebuild the object with Jackson.fromJson.
		cv.put(SQLHelper.columnName("anniversary"), Jackson.toJson(obj.getAnniversary()));

		cv.put(SQLHelper.columnName("end_datetime"), obj.getEndDatetime());

		cv.put(SQLHelper.columnName("start_shown_millis"), obj.getStartShownMillis());

		cv.put(SQLHelper.columnName("end_shown_millis"), obj.getEndShownMillis());

		cv.put(SQLHelper.columnName("location"), obj.getLocation());

		cv.put(SQLHelper.columnName("alert"), Jackson.toJson(obj.getAlert()));

		// A null enum is skipped rather than put as null, so the column is simply absent from the
		// values.
		if (obj.getEventType() != null) {
			cv.put(SQLHelper.columnName("event_type"), obj.getEventType().toString());
		}

		cv.put(SQLHelper.columnName("start_datetime"), obj.getStartDatetime());

		cv.put(SQLHelper.columnName("id"), obj.getId());

		cv.put(SQLHelper.columnName("end_date"), obj.getEndDate());

		cv.put(SQLHelper.columnName("timezone"), obj.getTimezone());

		cv.put(SQLHelper.columnName("title"), obj.getTitle());

		cv.put(SQLHelper.columnName("order_key"), obj.getOrderKey());

		cv.put(SQLHelper.columnName("recurrent"), obj.getRecurrent());

		cv.put(SQLHelper.columnName("shown_month"), obj.getShownMonth());

		cv.put(SQLHelper.columnName("recurrent_until_date"), obj.getRecurrentUntilDate());

		// Booleans are read back by comparing the stored integer with 1.
		cv.put(SQLHelper.columnName("all_day"), obj.getAllDay());

		cv.put(SQLHelper.columnName("start_date"), obj.getStartDate());

		if (obj.getRecurrentIntervalType() != null) {
			cv.put(SQLHelper.columnName("recurrent_interval_type"), obj.getRecurrentIntervalType().toString());
		}

		cv.put(SQLHelper.columnName("key"), obj.getKey());

		cv.put(SQLHelper.columnName("note"), obj.getNote());

		return cv;
	}
}

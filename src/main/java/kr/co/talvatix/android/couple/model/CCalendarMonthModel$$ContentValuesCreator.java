/*
 * Builds the ContentValues row for one CCalendarMonthModel: revision and key are stored as they
 * are, while the cells map is written as a JSON string. The values object is created once per
 * creator and filled by createContentValues.
 */
package kr.co.talvatix.android.couple.model;

import android.content.ContentValues;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.ContentValuesCreator;
import kr.co.talvatix.serial.jackson.Jackson;

public class CCalendarMonthModel$$ContentValuesCreator implements ContentValuesCreator {

	private CCalendarMonthModel obj;
	private ContentValues cv;

	public CCalendarMonthModel$$ContentValuesCreator(CCalendarMonthModel obj) {
		this.obj = obj;
		this.cv = new ContentValues();
	}

	@Override
	public ContentValues createContentValues() throws Exception {

		cv.put(SQLHelper.columnName("revision"), obj.getRevision());

		cv.put(SQLHelper.columnName("cells"), Jackson.toJson(obj.getCells()));

		cv.put(SQLHelper.columnName("key"), obj.getKey());

		return cv;
	}
}

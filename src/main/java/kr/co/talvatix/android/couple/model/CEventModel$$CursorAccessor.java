/*
 * Reads one CEventModel back from the cursor's current row, pairing each setter call in get with a
 * column getter that looks up its column by name and throws if the column is missing. Text columns
 * are returned as stored, the anniversary and alert columns are parsed from JSON, the two enum
 * columns go through valueOf, numbers are boxed from primitives and booleans are decoded from
 * integers. The cursor must already be positioned on a row; nothing here moves it, so callers step
 * the cursor and call get once per row.
 */
package kr.co.talvatix.android.couple.model;

import android.database.Cursor;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.IOException;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.between.api.model.calendar.CAlert;
import kr.co.talvatix.between.api.model.calendar.CEventType;
import kr.co.talvatix.between.api.model.calendar.CRecurrentIntervalType;
import kr.co.talvatix.persist.apt.CursorAccessor;
import kr.co.talvatix.serial.jackson.Jackson;

public class CEventModel$$CursorAccessor implements CursorAccessor<CEventModel> {

	@JsonIgnore
	CEventModel object;
	@JsonIgnore
	Cursor cursor;

	@JsonIgnore
	public CEventModel$$CursorAccessor() {
	}

	public CEventModel$$CursorAccessor(Cursor cursor) {
		this.cursor = cursor;
	}

	@Override
	public CEventModel get() throws Exception {
		// A new model is built on every call, so results from earlier rows are not changed by
		// later reads.
		object = new CEventModel();
		object.setShownDate(getShownDate());
		object.setAnniversary(getAnniversary());
		object.setEndDatetime(getEndDatetime());
		object.setStartShownMillis(getStartShownMillis());
		object.setEndShownMillis(getEndShownMillis());
		object.setLocation(getLocation());
		object.setAlert(getAlert());
		object.setEventType(getEventType());
		object.setStartDatetime(getStartDatetime());
		object.setId(getId());
		object.setEndDate(getEndDate());
		object.setTimezone(getTimezone());
		object.setTitle(getTitle());
		object.setOrderKey(getOrderKey());
		object.setRecurrent(getRecurrent());
		object.setShownMonth(getShownMonth());
		object.setRecurrentUntilDate(getRecurrentUntilDate());
		object.setAllDay(getAllDay());
		object.setStartDate(getStartDate());
		object.setRecurrentIntervalType(getRecurrentIntervalType());
		object.setKey(getKey());
		object.setNote(getNote());
		return object;
	}

	public String getShownDate() {
		String columnName = SQLHelper.columnName("shown_date");
		return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
	}

	public CAnniversary getAnniversary() {
		String columnName = SQLHelper.columnName("anniversary");
		// A null column yields a null anniversary; malformed JSON is wrapped in an
		// IllegalStateException, which stops get.
		String dbString = cursor.getString(cursor.getColumnIndexOrThrow(columnName));
		CAnniversary designerValue;
		if (dbString != null) {
			try {
				designerValue = Jackson.fromJson(dbString, CAnniversary.class);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		} else {
			designerValue = null;
		}
		return designerValue;
	}

	public String getEndDatetime() {
		String columnName = SQLHelper.columnName("end_datetime");
		return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
	}

	public Long getStartShownMillis() {
		String columnName = SQLHelper.columnName("start_shown_millis");
		// getLong returns a primitive, so the boxed result is never null even though the return
		// type is Long.
		return cursor.getLong(cursor.getColumnIndexOrThrow(columnName));
	}

	public Long getEndShownMillis() {
		String columnName = SQLHelper.columnName("end_shown_millis");
		return cursor.getLong(cursor.getColumnIndexOrThrow(columnName));
	}

	public String getLocation() {
		String columnName = SQLHelper.columnName("location");
		return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
	}

	public CAlert getAlert() {
		String columnName = SQLHelper.columnName("alert");
		String dbString = cursor.getString(cursor.getColumnIndexOrThrow(columnName));
		CAlert designerValue;
		if (dbString != null) {
			try {
				// Same JSON handling as getAnniversary: null text gives null, bad JSON throws
				// IllegalStateException.
				designerValue = Jackson.fromJson(dbString, CAlert.class);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		} else {
			designerValue = null;
		}
		return designerValue;
	}

	public CEventType getEventType() {
		String columnName = SQLHelper.columnName("event_type");
		String enumValue = cursor.getString(cursor.getColumnIndexOrThrow(columnName));
		// valueOf needs the exact constant name written by the values creator; any other text
		// makes it throw IllegalArgumentException.
		CEventType designerValue = (enumValue != null ? CEventType.valueOf(enumValue) : null);
		return designerValue;
	}

	public String getStartDatetime() {
		String columnName = SQLHelper.columnName("start_datetime");
		return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
	}

	public String getId() {
		String columnName = SQLHelper.columnName("id");
		return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
	}

	public String getEndDate() {
		String columnName = SQLHelper.columnName("end_date");
		return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
	}

	public String getTimezone() {
		String columnName = SQLHelper.columnName("timezone");
		return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
	}

	public String getTitle() {
		String columnName = SQLHelper.columnName("title");
		return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
	}

	public String getOrderKey() {
		String columnName = SQLHelper.columnName("order_key");
		return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
	}

	public Boolean getRecurrent() {
		String columnName = SQLHelper.columnName("recurrent");
		// Only a stored 1 gives true; 0 and every other integer give false, so this never returns
		// null.
		return cursor.getInt(cursor.getColumnIndexOrThrow(columnName)) == 1 ? true : false;
	}

	public String getShownMonth() {
		String columnName = SQLHelper.columnName("shown_month");
		return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
	}

	public String getRecurrentUntilDate() {
		String columnName = SQLHelper.columnName("recurrent_until_date");
		return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
	}

	public Boolean getAllDay() {
		String columnName = SQLHelper.columnName("all_day");
		// Decoded the same way as getRecurrent: only 1 means true.
		return cursor.getInt(cursor.getColumnIndexOrThrow(columnName)) == 1 ? true : false;
	}

	public String getStartDate() {
		String columnName = SQLHelper.columnName("start_date");
		return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
	}

	public CRecurrentIntervalType getRecurrentIntervalType() {
		String columnName = SQLHelper.columnName("recurrent_interval_type");
		String enumValue = cursor.getString(cursor.getColumnIndexOrThrow(columnName));
		// Same rule as getEventType: null stays null, and an unknown name throws
		// IllegalArgumentException.
		CRecurrentIntervalType designerValue = (enumValue != null ? CRecurrentIntervalType.valueOf(enumValue) : null);
		return designerValue;
	}

	public String getKey() {
		String columnName = SQLHelper.columnName("key");
		// Reads the persist key, the column the table declares UNIQUE.
		return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
	}

	public String getNote() {
		String columnName = SQLHelper.columnName("note");
		return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
	}
}

/*
 * Rebuilds a CCalendarMonthModel from the cursor's current row, reading revision, cells and key by
 * column name, and turns the cells JSON back into a typed map. The cursor must already sit on a
 * row, and the no-argument constructor leaves it null.
 */
package kr.co.talvatix.android.couple.model;

import android.database.Cursor;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.IOException;
import java.util.Map;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.CursorAccessor;
import kr.co.talvatix.serial.jackson.Jackson;

public class CCalendarMonthModel$$CursorAccessor implements CursorAccessor<CCalendarMonthModel> {

	@JsonIgnore
	CCalendarMonthModel object;
	@JsonIgnore
	Cursor cursor;

	@JsonIgnore
	public CCalendarMonthModel$$CursorAccessor() {
	}

	public CCalendarMonthModel$$CursorAccessor(Cursor cursor) {
		this.cursor = cursor;
	}

	@Override
	public CCalendarMonthModel get() throws Exception {
		object = new CCalendarMonthModel();
		object.setRevision(getRevision());
		object.setCells(getCells());
		object.setKey(getKey());
		return object;
	}

	public Integer getRevision() {
		String columnName = SQLHelper.columnName("revision");
		// The int result is boxed, so this never returns null.
		return cursor.getInt(cursor.getColumnIndexOrThrow(columnName));
	}

	public Map<String, CCalendarMonthCellModel> getCells() {
		String columnName = SQLHelper.columnName("cells");
		String dbString = cursor.getString(cursor.getColumnIndexOrThrow(columnName));
		Map<String, CCalendarMonthCellModel> designerValue;
		if (dbString != null) {
			try {
				// The key and value types are passed explicitly so the map holds
				// CCalendarMonthCellModel objects rather than plain maps; a parse failure surfaces
				// as an IllegalStateException.
				designerValue = (Map) Jackson.fromJsonGeneric(dbString, Map.class, Jackson.typeOf(String.class), Jackson.typeOf(CCalendarMonthCellModel.class));
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		} else {
			designerValue = null;
		}
		return designerValue;
	}

	public String getKey() {
		String columnName = SQLHelper.columnName("key");
		return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
	}
}

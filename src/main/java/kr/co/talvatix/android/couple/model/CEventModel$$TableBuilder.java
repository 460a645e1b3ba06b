package kr.co.talvatix.android.couple.model;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.TablePreBuilder;

/**
 * Column definitions for the event table; shown date, shown month and both shown millis are NOT
 * NULL, so they must be set before insert.
 */
public class CEventModel$$TableBuilder implements TablePreBuilder<CEventModel> {

	@Override
	public String getPersistKeyName() {
		return "key";
	}

	@Override
	public String getCreateFieldQuery() {
		StringBuilder sb = new StringBuilder();
		sb.append(String.format("%s %s %s %s, ", SQLHelper.toColumnName("shown_date"), "TEXT", "NOT NULL", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.toColumnName("anniversary"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.toColumnName("end_datetime"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.toColumnName("start_shown_millis"), "NUMBER", "NOT NULL", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.toColumnName("end_shown_millis"), "NUMBER", "NOT NULL", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.toColumnName("location"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.toColumnName("alert"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.toColumnName("event_type"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.toColumnName("start_datetime"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.toColumnName("id"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.toColumnName("end_date"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.toColumnName("timezone"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.toColumnName("title"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.toColumnName("order_key"), "TEXT", "", ""));
		// Booleans live in TEXT columns, yet the reader uses getInt, so they must hold values
		// SQLite converts to 1 or 0.
		sb.append(String.format("%s %s %s %s, ", SQLHelper.toColumnName("recurrent"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.toColumnName("shown_month"), "TEXT", "NOT NULL", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.toColumnName("recurrent_until_date"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.toColumnName("all_day"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.toColumnName("start_date"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.toColumnName("recurrent_interval_type"), "TEXT", "", ""));
		// Key is unique but nullable; inserts that reuse a key clash with the existing row.
		sb.append(String.format("%s %s %s %s, ", SQLHelper.toColumnName("key"), "TEXT", "", "UNIQUE"));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.toColumnName("note"), "TEXT", "", ""));
		return sb.toString();
	}
}

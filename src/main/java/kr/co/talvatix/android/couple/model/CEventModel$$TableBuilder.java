/*
 * Lists the column definitions for the event table and names key as the persist key. Each entry is
 * built from one format of name, type, constraint and extra, so an empty constraint or extra just
 * leaves blank space. Only shown_date, start_shown_millis, end_shown_millis and shown_month are
 * NOT NULL; key is UNIQUE but may be null.
 */
package kr.co.talvatix.android.couple.model;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.TablePreBuilder;

public class CEventModel$$TableBuilder implements TablePreBuilder<CEventModel> {

	@Override
	public String getPersistKeyName() {
		return "key";
	}

	@Override
	public String getCreateFieldQuery() {
		StringBuilder sb = new StringBuilder();
		sb.append(String.format("%s %s %s %s, ", SQLHelper.columnName("shown_date"), "TEXT", "NOT NULL", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.columnName("anniversary"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.columnName("end_datetime"), "TEXT", "", ""));
		// The two shown-millis columns use NUMBER, matching the Long values calculateShownDates
		// fills in.
		sb.append(String.format("%s %s %s %s, ", SQLHelper.columnName("start_shown_millis"), "NUMBER", "NOT NULL", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.columnName("end_shown_millis"), "NUMBER", "NOT NULL", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.columnName("location"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.columnName("alert"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.columnName("event_type"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.columnName("start_datetime"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.columnName("id"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.columnName("end_date"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.columnName("timezone"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.columnName("title"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.columnName("order_key"), "TEXT", "", ""));
		// recurrent and all_day are declared TEXT; the accessor reads them with getInt and
		// compares with 1.
		sb.append(String.format("%s %s %s %s, ", SQLHelper.columnName("recurrent"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.columnName("shown_month"), "TEXT", "NOT NULL", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.columnName("recurrent_until_date"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.columnName("all_day"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.columnName("start_date"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.columnName("recurrent_interval_type"), "TEXT", "", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.columnName("key"), "TEXT", "", "UNIQUE"));
		// Every fragment, the last included, ends in ", ", so the returned text ends with a
		// separator.
		sb.append(String.format("%s %s %s %s, ", SQLHelper.columnName("note"), "TEXT", "", ""));
		return sb.toString();
	}
}

/*
 * Supplies the column definitions for the calendar month table and names key as its persist key.
 * All three columns are NOT NULL, and key is also UNIQUE.
 */
package kr.co.talvatix.android.couple.model;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.TablePreBuilder;

public class CCalendarMonthModel$$TableBuilder implements TablePreBuilder<CCalendarMonthModel> {

	@Override
	public String getPersistKeyName() {
		return "key";
	}

	@Override
	public String getCreateFieldQuery() {
		StringBuilder sb = new StringBuilder();
		// Every fragment, the last included, ends in ", ", so the returned text ends with a
		// separator.
		sb.append(String.format("%s %s %s %s, ", SQLHelper.columnName("revision"), "NUMBER", "NOT NULL", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.columnName("cells"), "TEXT", "NOT NULL", ""));
		sb.append(String.format("%s %s %s %s, ", SQLHelper.columnName("key"), "TEXT", "NOT NULL", "UNIQUE"));
		return sb.toString();
	}
}

/*
 * Holds one month of calendar cells keyed by day-of-month string, plus a revision and a month key,
 * and is stored through the generated creator, accessor and table builder. addEvent and
 * removeEvent create the cells map on first use and update the cell for one day.
 */
package kr.co.talvatix.android.couple.model;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kr.co.talvatix.android.libs.db.persist.PersistKey;
import kr.co.talvatix.android.libs.db.persist.PersistNotNull;
import kr.co.talvatix.between.api.model.calendar.CEventType;
import kr.co.talvatix.persist.apt.GeneratePersistAccessor;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@GeneratePersistAccessor
@Keep
@KeepClassMembers
public class CCalendarMonthModel implements CModel {

	@PersistKey
	@PersistNotNull
	@Bind("key")
	private String key;

	@PersistNotNull
	@Bind("cells")
	private Map<String, CCalendarMonthCellModel> cells;

	@PersistNotNull
	@Bind("revision")
	private Integer revision;

	/**
	 * Formats the instant as a six-digit year-and-month string using the device's default zone and
	 * locale, so the same millis can map to different months on devices in different zones.
	 */
	public static String getKey(Long millis) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM", Locale.getDefault());
		sdf.setTimeZone(TimeZone.getDefault());
		return sdf.format(millis);
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public Map<String, CCalendarMonthCellModel> getCells() {
		return cells;
	}

	public void setCells(Map<String, CCalendarMonthCellModel> cells) {
		this.cells = cells;
	}

	public Integer getRevision() {
		return revision;
	}

	public void setRevision(Integer revision) {
		this.revision = revision;
	}

	public void addEvent(int dayOfMonth, CEventType eventType) {
		// Days are keyed by their plain decimal form, so day 7 uses "7" with no leading zero.
		String cellKey = String.valueOf(dayOfMonth);
		if (getCells() == null) {
			setCells(new HashMap<String, CCalendarMonthCellModel>());
		}

		CCalendarMonthCellModel cell = getCells().get(cellKey);
		if (cell == null) {
			cell = new CCalendarMonthCellModel();
			cell.setDayOfMonth(dayOfMonth);
		}
		cell.addEventType(eventType);
		// The put is needed for a newly created cell; for an existing one it rewrites the same
		// entry.
		getCells().put(cellKey, cell);
	}

	public void removeEvent(int dayOfMonth, CEventType eventType) {
		String cellKey = String.valueOf(dayOfMonth);
		if (getCells() == null) {
			setCells(new HashMap<String, CCalendarMonthCellModel>());
		}

		CCalendarMonthCellModel cell = getCells().get(cellKey);
		// A missing day still gets a fresh cell, so removing an event from an empty day adds an
		// entry for that day to the map.
		if (cell == null) {
			cell = new CCalendarMonthCellModel();
			cell.setDayOfMonth(dayOfMonth);
		}
		cell.removeEventType(eventType);
		getCells().put(cellKey, cell);
	}
}

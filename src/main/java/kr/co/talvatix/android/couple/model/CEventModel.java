/*
 * Extends the API event with the keys and display fields needed to store and order it locally: a
 * persist key, an order key, shown start and end millis, and shown date and month strings.
 * calculateShownDates derives the millis from the event's date, date-time or anniversary fields,
 * and getConfiguredEndMills adjusts the end for all-day events. The key and order key are built
 * from formatted parts by the overloaded setters.
 */
package kr.co.talvatix.android.couple.model;

import java.text.ParseException;

import kr.co.talvatix.android.libs.db.persist.PersistKey;
import kr.co.talvatix.android.libs.db.persist.PersistNotNull;
import kr.co.talvatix.between.api.model.calendar.CEvent;
import kr.co.talvatix.between.api.model.calendar.CEventType;
import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.persist.apt.GeneratePersistAccessor;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@GeneratePersistAccessor
@Keep
@KeepClassMembers
public class CEventModel extends CEvent implements CModel, CModelConvertable<CEvent> {

	private static final String ID_KEY_FORMAT = "%s_%s_%s";

	private static final String ORDER_KEY_FORMAT = "%s_%s_%s";

	/**
	 * One day in milliseconds, 86,400,000; the trailing l makes the last multiplication long.
	 */
	private static final long DAY_MILLSEC = 24 * 3600 * 1000l;

	@PersistKey
	@Bind("key")
	private String key;

	@Bind("order_key")
	private String orderKey;

	@PersistNotNull
	@Bind("start_shown_millis")
	private Long startShownMillis;

	@PersistNotNull
	@Bind("end_shown_millis")
	private Long endShownMillis;

	@PersistNotNull
	@Bind("shown_date")
	private String shownDate;

	@PersistNotNull
	@Bind("shown_month")
	private String shownMonth;

	public static String getShowDate(long millis) {
		return DateUtils.formatDate(millis);
	}

	public Long getConfiguredStartMills() {
		return getStartShownMillis();
	}

	public Long getConfiguredEndMills() {
		// All-day events end at the start of the next day, so step back one second
		if (getAllDay() != null && getAllDay()) {
			return getEndShownMillis() - 1000;
		}
		return getEndShownMillis();
	}

	public Long getStartShownMillis() {
		return startShownMillis;
	}

	public void setStartShownMillis(Long startShownMillis) {
		this.startShownMillis = startShownMillis;
	}

	public Long getEndShownMillis() {
		return endShownMillis;
	}

	public void setEndShownMillis(Long endShownMillis) {
		this.endShownMillis = endShownMillis;
	}

	public String getShownDate() {
		return shownDate;
	}

	public void setShownDate(String shownDate) {
		this.shownDate = shownDate;
	}

	public String getShownMonth() {
		return shownMonth;
	}

	public void setShownMonth(String shownMonth) {
		this.shownMonth = shownMonth;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setKey(String coupleId, String showDate, Long updated) {
		// For example coupleId "c1", showDate "d" and updated 5 give "c1_d_5"; a null updated
		// becomes the text "null".
		setKey(String.format(ID_KEY_FORMAT, coupleId, showDate, String.valueOf(updated)));
	}

	public String getOrderKey() {
		return orderKey;
	}

	public void setOrderKey(String orderKey) {
		this.orderKey = orderKey;
	}

	// All-day events sort before timed ones, then by start time and type
	public void setOrderKey(boolean allDay, Long startTime, CEventType type) {
		// For example an all-day event starting at 1000 becomes "0_1000_" followed by the type
		// name; a null type throws NullPointerException.
		setOrderKey(String.format(ORDER_KEY_FORMAT, allDay ? "0" : "1", String.valueOf(startTime), type.toString()));
	}

	@Override
	public void fromCBaseObject(CEvent cEvent, Long timestamp) throws Exception {

	}

	public void calculateShownDates() {

		try {
			long start = 0;
			long end = 0;
			// A null allDay is treated as a timed event, and any missing field leaves its bound at
			// 0.
			if (getAllDay() != null && getAllDay()) {
				if (CEventType.ANNIVERSARY == getEventType()) {
					try {
						// Anniversaries take their day from the converted anniversary model and
						// last one day; a conversion failure is printed and leaves both bounds at
						// 0.
						start = CModels.convert(getAnniversary(), CAnniversaryModel.class).getDateMillis();
						end = start + DAY_MILLSEC;
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					if (getStartDate() != null) {
						start = DateUtils.parseDate(getStartDate());
					}

					if (getEndDate() != null) {
						// One day is added so the end falls at the start of the following day,
						// which getConfiguredEndMills later steps back from.
						end = DateUtils.parseDate(getEndDate()) + DAY_MILLSEC;
					}
				}
			} else {
				if (getStartDatetime() != null) {
					// Timed events are parsed in the event's own timezone field.
					start = DateUtils.parseDateTimeInZone(getStartDatetime(), getTimezone());
				}

				if (getEndDatetime() != null) {
					end = DateUtils.parseDateTimeInZone(getEndDatetime(), getTimezone());
				}
			}

			setStartShownMillis(start);
			setEndShownMillis(end);

		} catch (StringIndexOutOfBoundsException | ParseException e) {
			e.printStackTrace();
			// A parse failure sets both bounds to 0 instead of propagating.
			setStartShownMillis(0L);
			setEndShownMillis(0L);
		}
	}
}

/*
 * Holds the anniversary data carried by a notification: a date, recurrence settings, a method and
 * a type, text fields, a user id and an optional alert. Each field carries the same JSON name for
 * both LoganSquare and Gson, and the generated mapper reads and writes the fields through the
 * setters and getters. Several getters return defaults in place of null, and getTargetLocalDate
 * combines the date with the recurrence flag to give the date to show.
 */
package kr.co.talvatix.android.couple.between.api.model.notification;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import kr.co.talvatix.between.api.model.anniversary.CAnniversaryMethod;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryType;
import kr.co.talvatix.between.api.model.calendar.CAlert;
import kr.co.talvatix.between.api.model.calendar.CRecurrentIntervalType;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.android.couple.core.json.converter.ISO8601WithoutTimeZoneLocalDateConverter;

import org.threeten.bp.LocalDate;

@Keep
@JsonObject
public class CNotificationAnniversaryExtension extends CBaseObject {

	@JsonField(name = "alert")
	@SerializedName(value = "alert")
	CAlert alert;
	@JsonField(name = "as_title")
	@SerializedName(value = "as_title")
	Boolean asTitle;
	@JsonField(name = "birthday_user_id")
	@SerializedName(value = "birthday_user_id")
	String birthdayUserId;
	/**
	 * The named converter defines the text form of this date-only value; the mapper uses the same
	 * class.
	 */
	@JsonField(name = "date", typeConverter = ISO8601WithoutTimeZoneLocalDateConverter.class)
	@SerializedName(value = "date")
	LocalDate date;
	@JsonField(name = "description")
	@SerializedName(value = "description")
	String description;
	@JsonField(name = "id")
	@SerializedName(value = "id")
	String id;
	@JsonField(name = "method")
	@SerializedName(value = "method")
	CAnniversaryMethod method;
	@JsonField(name = "note")
	@SerializedName(value = "note")
	String note;
	@JsonField(name = "recurrent")
	@SerializedName(value = "recurrent")
	Boolean recurrent;
	@JsonField(name = "recurrent_interval_type")
	@SerializedName(value = "recurrent_interval_type")
	CRecurrentIntervalType recurrentIntervalType;
	@JsonField(name = "type")
	@SerializedName(value = "type")
	CAnniversaryType type;

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		final CNotificationAnniversaryExtension other = (CNotificationAnniversaryExtension) obj;
		// Compares raw fields rather than getters, so an unset asTitle and an explicit false are
		// unequal even though getAsTitle reports FALSE for both; getMethod and getType store their
		// defaults, so calling them on an unset field changes this result and hashCode.
		return Objects.equal(this.id, other.id) && Objects.equal(this.date, other.date)
				&& Objects.equal(this.description, other.description) && Objects.equal(this.method, other.method)
				&& Objects.equal(this.asTitle, other.asTitle) && Objects.equal(this.note, other.note)
				&& Objects.equal(this.type, other.type) && Objects.equal(this.birthdayUserId, other.birthdayUserId)
				&& Objects.equal(this.recurrent, other.recurrent)
				&& Objects.equal(this.recurrentIntervalType, other.recurrentIntervalType)
				&& Objects.equal(this.alert, other.alert);
	}

	public CAlert getAlert() {
		return this.alert;
	}

	public Boolean getAsTitle() {
		// A null field reads as FALSE while the field itself stays null.
		return (this.asTitle != null) ? this.asTitle : Boolean.FALSE;
	}

	public String getBirthdayUserId() {
		return this.birthdayUserId;
	}

	public LocalDate getDate() {
		return this.date;
	}

	public String getDescription() {
		return this.description;
	}

	public String getId() {
		return this.id;
	}

	public CAnniversaryMethod getMethod() {
		if (this.method == null) {
			// The default is written into the field, so later reads, the serializer, equals and
			// hashCode all see CM_DAY_ZERO.
			this.method = CAnniversaryMethod.CM_DAY_ZERO;
		}
		return this.method;
	}

	public String getNote() {
		return this.note;
	}

	public Boolean getRecurrent() {
		// An explicit flag wins; when it is unset, having an interval type counts as recurring.
		// Recurrent null with an interval type set gives TRUE, and both null gives FALSE.
		return (this.recurrent != null) ? this.recurrent : (this.recurrentIntervalType != null) ? Boolean.TRUE : Boolean.FALSE;
	}

	public CRecurrentIntervalType getRecurrentIntervalType() {
		return this.recurrentIntervalType;
	}

	// For recurrent anniversaries, moves a past date to its next yearly occurrence.
	public LocalDate getTargetLocalDate() {
		// With a stored date of March 5 and today June 1, the date is before today, and moving it
		// into this year still leaves it before today, so a year is added to give next March 5; if
		// today were February 1, this year's March 5 would be kept. A date on or after today is
		// returned unchanged, and the shift is yearly whatever recurrentIntervalType holds.
		// withYear turns February 29 into February 28 in a year without that day.
		LocalDate localDate = this.getDate();

		if (this.getRecurrent()) {
			LocalDate today = LocalDate.now();
			if (localDate.isBefore(today)) {
				localDate = localDate.withYear(today.getYear());
				if (localDate.isBefore(today)) {
					localDate = localDate.plusYears(1);
				}
			}
		}

		return localDate;
	}

	public CAnniversaryType getType() {
		if (this.type == null) {
			// Like getMethod, stores the OTHER default into the field.
			this.type = CAnniversaryType.OTHER;
		}
		return this.type;
	}

	@Override
	public int hashCode() {
		// Hashes the same eleven fields that equals compares, so equal objects hash alike.
		return Objects.hashCode(this.id, this.date, this.description, this.method, this.asTitle, this.note, this.type, this.birthdayUserId, this.recurrent,
				this.recurrentIntervalType, this.alert);
	}

	public void setAlert(final CAlert alert) {
		this.alert = alert;
	}

	public void setAsTitle(final Boolean asTitle) {
		this.asTitle = asTitle;
	}

	public void setBirthdayUserId(final String birthdayUserId) {
		this.birthdayUserId = birthdayUserId;
	}

	public void setDate(final LocalDate date) {
		this.date = date;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public void setMethod(final CAnniversaryMethod method) {
		this.method = method;
	}

	public void setNote(final String note) {
		this.note = note;
	}

	public void setRecurrent(final Boolean recurrent) {
		this.recurrent = recurrent;
	}

	public void setRecurrentIntervalType(final CRecurrentIntervalType recurrentIntervalType) {
		this.recurrentIntervalType = recurrentIntervalType;
	}

	public void setType(final CAnniversaryType type) {
		this.type = type;
	}

}

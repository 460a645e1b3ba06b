/*
 * Converts LocalDate values to and from JSON strings with CoupleDateUtils.ISO_8601_DATE_ONLY; a
 * null on either side maps to null without calling the date utilities.
 */
package kr.co.talvatix.android.couple.core.jackson.converter;

import kr.co.talvatix.android.couple.utils.CoupleDateUtils;

import org.threeten.bp.LocalDate;

public class ISO8601LocalDateConverter implements JsonDateConverter<String, LocalDate> {

	@Override
	public final LocalDate deserialize(String json) {
		return (json == null) ? null : CoupleDateUtils.parseLocalDate(json, CoupleDateUtils.ISO_8601_DATE_ONLY);
	}

	@Override
	public final String serialize(LocalDate date) {
		return (date == null) ? null : CoupleDateUtils.print(date, CoupleDateUtils.ISO_8601_DATE_ONLY);
	}
	
	@Override
	public final Class<?> getJsonType() {
		return String.class;
	}
}

/*
 * Converts ZonedDateTime values to and from JSON strings with CoupleDateUtils.ISO_8601; a null on
 * either side maps to null without calling the date utilities.
 */
package kr.co.talvatix.android.couple.core.jackson.converter;

import kr.co.talvatix.android.couple.utils.CoupleDateUtils;

import org.threeten.bp.ZonedDateTime;

public class ISO8601Converter implements JsonDateConverter<String, ZonedDateTime> {

	@Override
	public final ZonedDateTime deserialize(String json) {
		return (json == null) ? null : CoupleDateUtils.parseDateTime(json, CoupleDateUtils.ISO_8601);
	}

	@Override
	public final String serialize(ZonedDateTime date) {
		return (date == null) ? null : CoupleDateUtils.print(date, CoupleDateUtils.ISO_8601);
	}
	
	@Override
	public final Class<String> getJsonType() {
		return String.class;
	}
}

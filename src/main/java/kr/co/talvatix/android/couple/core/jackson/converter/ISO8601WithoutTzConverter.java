/*
 * Converts ZonedDateTime values to and from zone-less JSON strings in
 * CoupleDateUtils.ISO_8601_WITHOUT_TZ form.
 */
package kr.co.talvatix.android.couple.core.jackson.converter;

import kr.co.talvatix.android.couple.utils.CoupleDateUtils;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class ISO8601WithoutTzConverter implements JsonDateConverter<String, ZonedDateTime> {

	@Override
	public final ZonedDateTime deserialize(String json) {
		// The parsed wall-clock time is placed in the device's default zone, so the same string
		// means different instants on devices in different zones.
		return (json == null) ? null : ZonedDateTime.of(CoupleDateUtils.parseLocalDateTime(json, CoupleDateUtils.ISO_8601_WITHOUT_TZ), ZoneId.systemDefault());
	}

	@Override
	public final String serialize(ZonedDateTime date) {
		// The zone is dropped without conversion, so a 10:00 value in any zone is written as 10:00
		// and read back as 10:00 in the default zone.
		return (date == null) ? null : CoupleDateUtils.print(date.toLocalDateTime(), CoupleDateUtils.ISO_8601_WITHOUT_TZ);
	}
	
	@Override
	public final Class<String> getJsonType() {
		return String.class;
	}
}

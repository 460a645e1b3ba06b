/*
 * Converts between epoch milliseconds and a ZonedDateTime in UTC, so 0 reads as 1970-01-01T00:00Z
 * and writes back as 0; null stays null in both directions.
 */
package kr.co.talvatix.android.couple.core.jackson.converter;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public class MillisZonedDateTimeConverter implements JsonDateConverter<Long, ZonedDateTime> {
    @Override
    public ZonedDateTime deserialize(Long epochMillis) {
        ZonedDateTime localDate = null;
        if (epochMillis != null) {
            try {
                // Any exception from the conversion is swallowed, leaving deserialize to return
                // null.
                localDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), ZoneOffset.UTC);
            } catch (Exception ignore) {

            }
        }
        return localDate;
    }

    @Override
    public Long serialize(ZonedDateTime date) {
        return (date == null) ? null : date.toInstant().toEpochMilli();
    }

    @Override
    public Class<Long> getJsonType() {
        return Long.class;
    }
}

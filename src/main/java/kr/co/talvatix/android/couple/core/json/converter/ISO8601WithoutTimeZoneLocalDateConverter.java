/*
 * Adapts the jackson package's time-zone-free date converter to LoganSquare's string-based
 * converter, so both JSON libraries read and write a LocalDate in the same text form. Each
 * instance owns one delegate and forwards both directions to it.
 */
package kr.co.talvatix.android.couple.core.json.converter;

import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;

import org.threeten.bp.LocalDate;

/**
 * LoganSquare's form of the Jackson converter of the same name.
 */
public class ISO8601WithoutTimeZoneLocalDateConverter extends StringBasedTypeConverter<LocalDate> {

    private final kr.co.talvatix.android.couple.core.jackson.converter.ISO8601WithoutTimeZoneLocalDateConverter converter =
            new kr.co.talvatix.android.couple.core.jackson.converter.ISO8601WithoutTimeZoneLocalDateConverter();

    @Override
    public LocalDate getFromString(String json) {
        return converter.deserialize(json);
    }

    @Override
    public String convertToString(LocalDate date) {
        return converter.serialize(date);
    }
}

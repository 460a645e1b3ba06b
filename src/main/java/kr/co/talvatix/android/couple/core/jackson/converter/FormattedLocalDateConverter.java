/*
 * Base for LocalDate converters that read and write strings with a DateTimeFormatter chosen by the
 * subclass, passing null through unchanged in both directions.
 */
package kr.co.talvatix.android.couple.core.jackson.converter;

import kr.co.talvatix.android.couple.utils.CoupleDateUtils;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public abstract class FormattedLocalDateConverter implements JsonDateConverter<String, LocalDate> {

    private final DateTimeFormatter formatter;
    
    public FormattedLocalDateConverter() {
        // getFormatter runs from this constructor before the subclass's own field initializers, so
        // an implementation must not depend on its instance fields; the result is kept for every
        // later call.
        this.formatter = getFormatter();
    }

    public abstract DateTimeFormatter getFormatter();

    @Override
    public final LocalDate deserialize(String json) {
        return (json == null) ? null : CoupleDateUtils.parseLocalDate(json, formatter);
    }

    @Override
    public final String serialize(LocalDate date) {
        return (date == null) ? null : CoupleDateUtils.print(date, formatter);
    }

    @Override
    public final Class<?> getJsonType() {
        return String.class;
    }
}

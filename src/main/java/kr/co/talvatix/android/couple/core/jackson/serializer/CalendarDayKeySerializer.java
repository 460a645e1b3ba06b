/*
 * Writes a CalendarDay used as a map key as a JSON field name holding the decimal text of
 * getKey(), which CalendarDayKeyDeserializer parses back with Integer.parseInt.
 */
package kr.co.talvatix.android.couple.core.jackson.serializer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import kr.co.talvatix.android.couple.feature.calendar.CalendarDay;

public class CalendarDayKeySerializer extends JsonSerializer<CalendarDay> {

    @Override
    public void serialize(CalendarDay value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
        // A key serializer must emit a field name rather than a value, so a key of 5 is written as
        // the name "5".
        jgen.writeFieldName(String.valueOf(value.getKey()));
    }

}

/*
 * Writes a CalendarMonth as the JSON number from getKey(), the form CalendarMonthDeserializer
 * reads back through CalendarMonth.fromKey.
 */
package kr.co.talvatix.android.couple.core.jackson.serializer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import kr.co.talvatix.android.couple.feature.calendar.CalendarMonth;

public class CalendarMonthSerializer extends JsonSerializer<CalendarMonth> {

    @Override
    public void serialize(CalendarMonth value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
        // The round trip holds only while getKey and fromKey stay inverse, since the int is the
        // sole thing written.
        jgen.writeNumber(value.getKey());
    }

}

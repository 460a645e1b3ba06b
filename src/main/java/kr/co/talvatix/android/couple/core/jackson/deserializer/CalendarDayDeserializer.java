/*
 * Reads a JSON value as an int and maps it to a CalendarDay through CalendarDay.fromKey, the
 * reverse of CalendarDaySerializer writing getKey() as a number.
 */
package kr.co.talvatix.android.couple.core.jackson.deserializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

import kr.co.talvatix.android.couple.feature.calendar.CalendarDay;

public class CalendarDayDeserializer extends JsonDeserializer<CalendarDay> {

    @Override
    public CalendarDay deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        // getValueAsInt coerces numeric text and gives 0 for tokens it cannot convert, so fromKey
        // may see 0.
        return CalendarDay.fromKey(jp.getValueAsInt());
    }

}

/*
 * Reads a JSON value as an int and maps it to a CalendarMonth through CalendarMonth.fromKey, the
 * reverse of CalendarMonthSerializer writing getKey() as a number.
 */
package kr.co.talvatix.android.couple.core.jackson.deserializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

import kr.co.talvatix.android.couple.feature.calendar.CalendarMonth;

public class CalendarMonthDeserializer extends JsonDeserializer<CalendarMonth> {

    @Override
    public CalendarMonth deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        // getValueAsInt coerces numeric text and gives 0 for tokens it cannot convert, so fromKey
        // may see 0.
        return CalendarMonth.fromKey(jp.getValueAsInt());
    }

}

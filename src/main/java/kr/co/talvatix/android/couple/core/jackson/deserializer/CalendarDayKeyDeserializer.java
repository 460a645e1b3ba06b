/*
 * Rebuilds a CalendarDay map key from its JSON field name, the decimal text that
 * CalendarDayKeySerializer writes from getKey().
 */
package kr.co.talvatix.android.couple.core.jackson.deserializer;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.KeyDeserializer;

import java.io.IOException;

import kr.co.talvatix.android.couple.feature.calendar.CalendarDay;

public class CalendarDayKeyDeserializer extends KeyDeserializer {

    @Override
    public Object deserializeKey(String key, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        // A field name that is not a decimal int makes parseInt throw NumberFormatException.
        return CalendarDay.fromKey(Integer.parseInt(key));
    }

}

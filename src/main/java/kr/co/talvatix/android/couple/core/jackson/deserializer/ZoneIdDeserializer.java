/*
 * Reads a time-zone JSON value as text and parses it with CoupleDateUtils.parseTimeZone;
 * ZoneIdSerializer writes the ZoneId id that this reads back.
 */
package kr.co.talvatix.android.couple.core.jackson.deserializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

import kr.co.talvatix.android.couple.utils.CoupleDateUtils;

import org.threeten.bp.ZoneId;

public class ZoneIdDeserializer extends JsonDeserializer<ZoneId> {

    @Override
    public ZoneId deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        String str = jp.getValueAsString();
        // A token with no text form, for which getValueAsString gives null, yields a null ZoneId
        // without calling the parser.
        if (str != null) {
            return CoupleDateUtils.parseTimeZone(str);
        }
        return null;
    }

}

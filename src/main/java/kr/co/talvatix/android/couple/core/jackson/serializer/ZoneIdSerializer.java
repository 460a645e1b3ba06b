/*
 * Writes a ZoneId as its id string, such as "Europe/Paris", the text ZoneIdDeserializer hands to
 * CoupleDateUtils.parseTimeZone.
 */
package kr.co.talvatix.android.couple.core.jackson.serializer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import org.threeten.bp.ZoneId;

public class ZoneIdSerializer extends JsonSerializer<ZoneId> {

    @Override
    public void serialize(ZoneId value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
        if (value != null) {
            jgen.writeString(value.getId());
        } else {
            // The cast selects the writeString(String) overload, and a null string is written as
            // JSON null.
            jgen.writeString((String) null);
        }
    }

}

/*
 * Converts CLugiaMopubAd to and from JSON. parse requires an opening object and passes each field
 * value to parseField, and serialize writes the single unitId key back.
 */
package kr.co.talvatix.android.couple.between.lugia.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CLugiaMopubAd$$JsonObjectMapper extends JsonMapper<CLugiaMopubAd> {
    @Override
    public CLugiaMopubAd parse(JsonParser jsonParser) throws IOException {
        CLugiaMopubAd instance = new CLugiaMopubAd();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CLugiaMopubAd instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Only unitId is read. Other keys fall through here, and parse skips their values.
        if ("unitId".equals(fieldName)) {
            // JSON null, objects and arrays yield null, while numbers are stored as their text.
            instance.setUnitId(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(CLugiaMopubAd object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        String unitId = object.getUnitId();
        // A null unitId leaves an empty object when braces are written, or writes nothing at all
        // otherwise.
        if (unitId != null) {
            jsonGenerator.writeStringField("unitId", unitId);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}

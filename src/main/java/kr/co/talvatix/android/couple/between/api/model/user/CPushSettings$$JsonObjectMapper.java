/*
 * Converts CPushSettings to and from JSON through LoganSquare's streaming Jackson API. parse walks
 * one object, and parseField acts only on "preview_message". serialize writes that value back only
 * when it is non-null.
 */
package kr.co.talvatix.android.couple.between.api.model.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CPushSettings$$JsonObjectMapper extends JsonMapper<CPushSettings> {

	@Override
	public CPushSettings parse(JsonParser jsonParser) throws IOException {
		CPushSettings instance = new CPushSettings();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			// Moves from the key to its value before parseField reads it.
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// Skips nested values under keys that parseField ignores.
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(CPushSettings instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("preview_message".equals(fieldName)) {
			
			// A key that is absent never reaches here, so the TRUE default stays. An explicit JSON
			// null overwrites it with null. Other tokens are coerced, so a non-zero number or the
			// string "true" gives true and anything else gives false.
			instance.setPreviewMessage(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null
							: Boolean.valueOf(jsonParser.getValueAsBoolean()));
		}
	}

	@Override
	public void serialize(CPushSettings object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// A null value is left out, so a later parse falls back to the TRUE default.
		if (object.getPreviewMessage() != null) {
			jsonGenerator.writeBooleanField("preview_message", object.getPreviewMessage());
		}

		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}

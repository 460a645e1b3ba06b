/*
 * Reads and writes CRelationshipExpiryLink as a JSON object with optional "expiry" and "url"
 * fields. parse walks the object and hands each value to parseField, which ignores unknown names,
 * and serialize writes only the non-null fields.
 */
package kr.co.talvatix.android.couple.between.api.model.relationship;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CRelationshipExpiryLink$$JsonObjectMapper extends JsonMapper<CRelationshipExpiryLink> {

	@Override
	public CRelationshipExpiryLink parse(JsonParser jsonParser) throws IOException {
		CRelationshipExpiryLink instance = new CRelationshipExpiryLink();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Any top-level value other than an object, such as JSON null or an array, is skipped
		// whole and yields null rather than an empty instance.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// Skips the rest of any object or array value that parseField did not read, such as an
			// unknown field's nested content, so the loop lands on the next field name; for scalar
			// values it does nothing.
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(CRelationshipExpiryLink instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("expiry".equals(fieldName)) {
			// JSON null keeps expiry null; otherwise Jackson converts the value, so numeric text
			// such as "123" becomes 123 and non-numeric values become 0.
			instance.setExpiry(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
		} else if ("url".equals(fieldName)) {
			instance.setUrl(jsonParser.getValueAsString(null));
		}
	}

	@Override
	public void serialize(CRelationshipExpiryLink object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		if (object.getExpiry() != null) {
			jsonGenerator.writeNumberField("expiry", object.getExpiry().longValue());
		}
		if (object.getUrl() != null) {
			jsonGenerator.writeStringField("url", object.getUrl());
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}

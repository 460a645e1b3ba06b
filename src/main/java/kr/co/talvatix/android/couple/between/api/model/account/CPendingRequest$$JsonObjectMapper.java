/*
 * Converts CPendingRequest objects to and from JSON using Jackson's streaming parser and
 * generator, in the shape LoganSquare expects of a mapper. parse walks the fields of one JSON
 * object and hands each key and its value to parseField. parseField fills the two Long fields
 * directly and hands the nested "from" and "to" objects to the shared CPhoneNumber mapper.
 * serialize writes the same four keys back and leaves out any that are null.
 */
package kr.co.talvatix.android.couple.between.api.model.account;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import kr.co.talvatix.android.couple.between.api.model.user.CPhoneNumber;

public final class CPendingRequest$$JsonObjectMapper extends JsonMapper<CPendingRequest> {
	/**
	 * Looked up once when the class loads and reused for both reading and writing the two phone
	 * number fields.
	 */
	private static final JsonMapper<CPhoneNumber> PHONENUMBER__JSONOBJECTMAPPER = LoganSquare.mapperFor(CPhoneNumber.class);

	@Override
	public CPendingRequest parse(JsonParser jsonParser) throws IOException {
		CPendingRequest instance = new CPendingRequest();
		// A parser that has not been advanced yet has no current token, so one step is taken to
		// reach the opening brace. Input that is not an object, such as a JSON null, yields null
		// rather than an empty instance.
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
			// Skips a nested object or array that parseField left unread, such as the value of an
			// unknown key, so the loop resumes at the next key. After a nested mapper has consumed
			// its object, this does nothing.
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(CPendingRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("created_time".equals(fieldName)) {
			// A JSON null becomes a null Long, and other values go through getValueAsLong, so a
			// numeric string such as "1500" becomes 1500.
			instance.setCreatedTime(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
		} else if ("expiry".equals(fieldName)) {
			instance.setExpiry(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
		} else if ("from".equals(fieldName)) {
			instance.setFrom(PHONENUMBER__JSONOBJECTMAPPER.parse(jsonParser));
		} else if ("to".equals(fieldName)) {
			instance.setTo(PHONENUMBER__JSONOBJECTMAPPER.parse(jsonParser));
		}
	}

	@Override
	public void serialize(CPendingRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		// With writeStartAndEnd false, the fields go into an object the caller has already opened.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		if (object.getCreatedTime() != null) {
			jsonGenerator.writeNumberField("created_time", object.getCreatedTime());
		}
		if (object.getExpiry() != null) {
			jsonGenerator.writeNumberField("expiry", object.getExpiry());
		}
		if (object.getFrom() != null) {
			jsonGenerator.writeFieldName("from");
			PHONENUMBER__JSONOBJECTMAPPER.serialize(object.getFrom(), jsonGenerator, true);
		}
		if (object.getTo() != null) {
			jsonGenerator.writeFieldName("to");
			PHONENUMBER__JSONOBJECTMAPPER.serialize(object.getTo(), jsonGenerator, true);
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}

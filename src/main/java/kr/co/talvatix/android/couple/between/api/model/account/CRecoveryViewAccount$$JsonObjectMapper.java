/*
 * Converts CRecoveryViewAccount objects to and from JSON with Jackson's streaming API for
 * LoganSquare. parse steps through one object's keys and passes each value to parseField.
 * parseField stores the two strings directly and hands phone_number and profile_photo to their own
 * nested mappers. serialize writes the same four keys back, skipping any that are null. Keys it
 * does not recognise are ignored when reading.
 */
package kr.co.talvatix.android.couple.between.api.model.account;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import kr.co.talvatix.android.couple.between.api.model.user.CPhoneNumber;
import kr.co.talvatix.android.couple.between.api.model.user.CProfilePhoto;

public final class CRecoveryViewAccount$$JsonObjectMapper extends JsonMapper<CRecoveryViewAccount> {
	/**
	 * Both nested mappers are fetched once and shared by parsing and serializing.
	 */
	private static final JsonMapper<CProfilePhoto> PROFILEPHOTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(CProfilePhoto.class);
	private static final JsonMapper<CPhoneNumber> PHONENUMBER__JSONOBJECTMAPPER = LoganSquare.mapperFor(CPhoneNumber.class);

	@Override
	public CRecoveryViewAccount parse(JsonParser jsonParser) throws IOException {
		CRecoveryViewAccount instance = new CRecoveryViewAccount();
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
	public void parseField(CRecoveryViewAccount instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("account_id".equals(fieldName)) {
			// getValueAsString(null) returns the text of a string, or the printed form of a number
			// or boolean, so 42 becomes "42". It returns null for a JSON null or for a nested
			// object or array, and parse then skips the nested value.
			instance.setAccountId(jsonParser.getValueAsString(null));
		} else if ("nickname".equals(fieldName)) {
			instance.setNickName(jsonParser.getValueAsString(null));
		} else if ("phone_number".equals(fieldName)) {
			// A JSON null or any non-object value makes the nested mapper return null, which
			// clears the field.
			instance.setPhoneNumber(PHONENUMBER__JSONOBJECTMAPPER.parse(jsonParser));
		} else if ("profile_photo".equals(fieldName)) {
			instance.setProfilePhoto(PROFILEPHOTO__JSONOBJECTMAPPER.parse(jsonParser));
		}
	}

	@Override
	public void serialize(CRecoveryViewAccount object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		// Keys are written in the order account_id, nickname, phone_number, profile_photo. With
		// every field null, the output is {}.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		if (object.getAccountId() != null) {
			jsonGenerator.writeStringField("account_id", object.getAccountId());
		}
		if (object.getNickName() != null) {
			jsonGenerator.writeStringField("nickname", object.getNickName());
		}
		if (object.getPhoneNumber() != null) {
			jsonGenerator.writeFieldName("phone_number");
			PHONENUMBER__JSONOBJECTMAPPER.serialize(object.getPhoneNumber(), jsonGenerator, true);
		}
		if (object.getProfilePhoto() != null) {
			jsonGenerator.writeFieldName("profile_photo");
			PROFILEPHOTO__JSONOBJECTMAPPER.serialize(object.getProfilePhoto(), jsonGenerator, true);
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}

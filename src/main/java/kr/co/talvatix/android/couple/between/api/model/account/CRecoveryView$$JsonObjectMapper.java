/*
 * Converts CRecoveryView objects to and from JSON with Jackson's streaming API for LoganSquare.
 * parse loops over the keys of one object and passes each value to parseField. parseField builds
 * the accounts list by running the CRecoveryViewAccount mapper once per array element and reads
 * the two timestamps as nullable Longs. serialize writes the list as an array followed by the two
 * numbers, omitting null fields. Unknown keys are ignored on input.
 */
package kr.co.talvatix.android.couple.between.api.model.account;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CRecoveryView$$JsonObjectMapper extends JsonMapper<CRecoveryView> {
	/**
	 * Shared nested mapper used for every element of the accounts array in both directions.
	 */
	private static final JsonMapper<CRecoveryViewAccount> ACCOUNT__JSONOBJECTMAPPER = LoganSquare.mapperFor(CRecoveryViewAccount.class);

	@Override
	public CRecoveryView parse(JsonParser jsonParser) throws IOException {
		CRecoveryView instance = new CRecoveryView();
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
	public void parseField(CRecoveryView instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("accounts".equals(fieldName)) {
			// Any value other than an array, including null or an object, sets the list to null.
			// An object value is then skipped by skipChildren in parse.
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				List<CRecoveryViewAccount> collection1 = new ArrayList<>();
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					// An element that is not an object, such as null, is added as null, so [null,
					// {...}] gives a two-item list.
					collection1.add(ACCOUNT__JSONOBJECTMAPPER.parse(jsonParser));
				}
				instance.setAccounts(collection1);
			} else {
				instance.setAccounts(null);
			}
		} else if ("broken_time".equals(fieldName)) {
			instance.setBrokenTime(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
		} else if ("created_time".equals(fieldName)) {
			instance.setCreatedTime(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
		}
	}

	@Override
	public void serialize(CRecoveryView object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		List<CRecoveryViewAccount> lslocalaccounts = object.getAccounts();
		// A null list leaves the key out entirely, while an empty list writes "accounts": [].
		if (lslocalaccounts != null) {
			jsonGenerator.writeFieldName("accounts");
			jsonGenerator.writeStartArray();
			for (CRecoveryViewAccount obj1 : lslocalaccounts) {
				// Null elements are dropped rather than written, so the two-item list above is
				// written back as a one-item array.
				if (obj1 != null) {
					ACCOUNT__JSONOBJECTMAPPER.serialize(obj1, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}
		if (object.getBrokenTime() != null) {
			jsonGenerator.writeNumberField("broken_time", object.getBrokenTime());
		}
		if (object.getCreatedTime() != null) {
			jsonGenerator.writeNumberField("created_time", object.getCreatedTime());
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}

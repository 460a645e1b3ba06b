/*
 * Reads and writes CRelationshipStatusView as a JSON object. parse steps through the object's
 * fields and passes each value to parseField, which picks a branch by field name. Nested objects
 * go to the mapper LoganSquare supplies for their type, while the covers and weathers maps and the
 * users list are walked here element by element. serialize does the reverse: it writes each
 * non-null field in alphabetical order of its JSON name and delegates nested objects to the same
 * mappers. Those mappers are looked up once, when the class is initialised, and every call shares
 * them.
 */
package kr.co.talvatix.android.couple.between.api.model.relationship;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.talvatix.android.couple.between.api.model.user.CCover;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.between.api.model.weather.CWeather;

public final class CRelationshipStatusView$$JsonObjectMapper extends JsonMapper<CRelationshipStatusView> {

	private static final JsonMapper<kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary> ANNIVERSARY_MAPPER = LoganSquare.mapperFor(kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary.class);
	private static final JsonMapper<kr.co.talvatix.android.couple.between.api.model.chat.importation.CImportRequest> IMPORT_REQUEST_MAPPER = LoganSquare.mapperFor(kr.co.talvatix.android.couple.between.api.model.chat.importation.CImportRequest.class);
	private static final JsonMapper<kr.co.talvatix.android.couple.between.api.model.user.CCover> COVER_MAPPER = LoganSquare.mapperFor(kr.co.talvatix.android.couple.between.api.model.user.CCover.class);
	private static final JsonMapper<kr.co.talvatix.android.couple.between.api.model.user.CUserPreference> USER_PREFERENCE_MAPPER = LoganSquare.mapperFor(kr.co.talvatix.android.couple.between.api.model.user.CUserPreference.class);
	private static final JsonMapper<kr.co.talvatix.android.couple.between.api.model.user.CUser> USER_MAPPER = LoganSquare.mapperFor(kr.co.talvatix.android.couple.between.api.model.user.CUser.class);
	private static final JsonMapper<kr.co.talvatix.between.api.model.weather.CWeather> WEATHER_MAPPER = LoganSquare.mapperFor(kr.co.talvatix.between.api.model.weather.CWeather.class);
	private static final JsonMapper<kr.co.talvatix.android.couple.between.api.model.relationship.CRelationship> RELATIONSHIP_MAPPER = LoganSquare.mapperFor(kr.co.talvatix.android.couple.between.api.model.relationship.CRelationship.class);
	private static final JsonMapper<kr.co.talvatix.android.couple.between.api.model.account.CAccountPreference> ACCOUNT_PREFERENCE_MAPPER = LoganSquare.mapperFor(kr.co.talvatix.android.couple.between.api.model.account.CAccountPreference.class);
	private static final JsonMapper<kr.co.talvatix.android.couple.between.api.model.account.CAccount> ACCOUNT_MAPPER = LoganSquare.mapperFor(kr.co.talvatix.android.couple.between.api.model.account.CAccount.class);

	@Override
	public CRelationshipStatusView parse(JsonParser jsonParser) throws IOException {
		CRelationshipStatusView instance = new CRelationshipStatusView();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// If the top-level value is not an object (for example JSON null), it is skipped and the
		// result is null.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			// Moves from the field name onto its value, so parseField always starts on the value's
			// first token.
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// Skips any object or array that parseField left unread, for example an unknown field
			// with nested content, so the next loop step starts at the following field name.
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(CRelationshipStatusView instance, String fieldName, JsonParser jsonParser) throws IOException {
		// Field names must match exactly; a name with no branch leaves the instance unchanged, and
		// parse then skips its value.
		if ("account".equals(fieldName)) {
			instance.setAccount(ACCOUNT_MAPPER.parse(jsonParser));
		} else if ("account_preference".equals(fieldName)) {
			instance.setAccountPreference(ACCOUNT_PREFERENCE_MAPPER.parse(jsonParser));
		} else if ("covers".equals(fieldName)) {
			// covers must be a JSON object, and any other value, including null or an array, sets
			// covers to null. Each key maps to a parsed CCover, and a JSON null value is kept as a
			// null entry, so {"a":null,"b":{...}} gives a two-entry map with "a" mapped to null.
			// If a key repeats, its last value wins.
			if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
				HashMap<String, CCover> mapValue = new HashMap<String, CCover>();
				while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
					String key = jsonParser.getText();
					jsonParser.nextToken();
					if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
						mapValue.put(key, null);
					} else {
						mapValue.put(key, COVER_MAPPER.parse(jsonParser));
					}
				}
				instance.setCovers(mapValue);
			} else {
				instance.setCovers(null);
			}
		} else if ("memory_count".equals(fieldName)) {
			// JSON null leaves memoryCount null; otherwise Jackson converts the value to int,
			// turning numeric text such as "12" into 12 and non-numeric values into 0.
			instance.setMemoryCount(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
		} else if ("pending_import_request".equals(fieldName)) {
			instance.setPendingImportRequest(IMPORT_REQUEST_MAPPER.parse(jsonParser));
		} else if ("relationship".equals(fieldName)) {
			instance.setRelationship(RELATIONSHIP_MAPPER.parse(jsonParser));
		} else if ("title_anniversary".equals(fieldName)) {
			instance.setTitleAnniversary(ANNIVERSARY_MAPPER.parse(jsonParser));
		} else if ("user_preference".equals(fieldName)) {
			instance.setUserPreference(USER_PREFERENCE_MAPPER.parse(jsonParser));
		} else if ("users".equals(fieldName)) {
			// users must be a JSON array, and any other value sets the list to null. Each element
			// is parsed by USER_MAPPER and appended, giving one entry per element in array order.
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<CUser> arrayValue = new ArrayList<CUser>();
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					CUser value = USER_MAPPER.parse(jsonParser);
					arrayValue.add(value);
				}
				instance.setUsers(arrayValue);
			} else {
				instance.setUsers(null);
			}
		} else if ("weathers".equals(fieldName)) {
			// weathers follows the same rules as covers: an object gives a map whose JSON null
			// values stay as null entries, and any other value gives null.
			if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
				HashMap<String, CWeather> mapValue = new HashMap<String, CWeather>();
				while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
					String key = jsonParser.getText();
					jsonParser.nextToken();
					if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
						mapValue.put(key, null);
					} else {
						mapValue.put(key, WEATHER_MAPPER.parse(jsonParser));
					}
				}
				instance.setWeathers(mapValue);
			} else {
				instance.setWeathers(null);
			}
		}
	}

	@Override
	public void serialize(CRelationshipStatusView object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		// With writeStartAndEnd false, the braces are left to the caller, so these fields can be
		// written into an object it has already opened.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// A null field is left out entirely rather than written as JSON null. Nested objects are
		// passed true so that each one writes its own braces after its field name.
		if (object.getAccount() != null) {
			jsonGenerator.writeFieldName("account");
			ACCOUNT_MAPPER.serialize(object.getAccount(), jsonGenerator, true);
		}


		if (object.getAccountPreference() != null) {
			jsonGenerator.writeFieldName("account_preference");
			ACCOUNT_PREFERENCE_MAPPER.serialize(object.getAccountPreference(), jsonGenerator, true);
		}


		Map<String, CCover> lslocalmapCovers = object.getCovers();
		if (lslocalmapCovers != null) {
			jsonGenerator.writeFieldName("covers");
			jsonGenerator.writeStartObject();
			for (Map.Entry<String, CCover> entry : lslocalmapCovers.entrySet()) {
				jsonGenerator.writeFieldName(entry.getKey().toString());
				// A null entry is written as JSON null, matching what the parser reads back as a
				// null entry.
				if (entry.getValue() != null) {
					COVER_MAPPER.serialize(entry.getValue(), jsonGenerator, true);
				} else {
					jsonGenerator.writeNull();
				}
			}
			jsonGenerator.writeEndObject();
		}


		if (object.getMemoryCount() != null) {
			jsonGenerator.writeNumberField("memory_count", object.getMemoryCount().intValue());
		}


		if (object.getPendingImportRequest() != null) {
			jsonGenerator.writeFieldName("pending_import_request");
			IMPORT_REQUEST_MAPPER.serialize(object.getPendingImportRequest(), jsonGenerator, true);
		}


		if (object.getRelationship() != null) {
			jsonGenerator.writeFieldName("relationship");
			RELATIONSHIP_MAPPER.serialize(object.getRelationship(), jsonGenerator, true);
		}


		if (object.getTitleAnniversary() != null) {
			jsonGenerator.writeFieldName("title_anniversary");
			ANNIVERSARY_MAPPER.serialize(object.getTitleAnniversary(), jsonGenerator, true);
		}


		if (object.getUserPreference() != null) {
			jsonGenerator.writeFieldName("user_preference");
			USER_PREFERENCE_MAPPER.serialize(object.getUserPreference(), jsonGenerator, true);
		}


		List<CUser> lslocallistUsers = object.getUsers();
		if (lslocallistUsers != null) {
			jsonGenerator.writeFieldName("users");
			jsonGenerator.writeStartArray();
			// Null elements are skipped, so the list [u1, null, u2] is written as a two-element
			// array. The maps behave differently: there a null value stays as JSON null.
			for (CUser element : lslocallistUsers) {
				if (element != null) {
					USER_MAPPER.serialize(element, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}


		Map<String, CWeather> lslocalmapWeathers = object.getWeathers();
		if (lslocalmapWeathers != null) {
			jsonGenerator.writeFieldName("weathers");
			jsonGenerator.writeStartObject();
			// Keys are written in the map's entrySet order; for a HashMap such as the one
			// parseField builds, that order is not defined.
			for (Map.Entry<String, CWeather> entry : lslocalmapWeathers.entrySet()) {
				jsonGenerator.writeFieldName(entry.getKey().toString());
				if (entry.getValue() != null) {
					WEATHER_MAPPER.serialize(entry.getValue(), jsonGenerator, true);
				} else {
					jsonGenerator.writeNull();
				}
			}
			jsonGenerator.writeEndObject();
		}


		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}

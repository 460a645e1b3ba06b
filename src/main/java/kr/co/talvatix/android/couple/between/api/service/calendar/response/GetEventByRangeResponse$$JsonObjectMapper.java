/*
 * Converts JSON to and from GetEventByRangeResponse, which carries five fields. They are a map
 * from string keys to lists of CEventInterval under "event_view", a list of CEvent under "events",
 * a "next_page_token" string, a "revised" flag and an integer "calendar_revision". parse enters
 * the object and routes each field's value to parseField. parseField builds the nested map and
 * lists by delegating each object to one of two mappers fetched from LoganSquare. serialize writes
 * the same keys back and omits any field that is null.
 */
package kr.co.talvatix.android.couple.between.api.service.calendar.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.calendar.CEvent;
import kr.co.talvatix.android.couple.between.api.model.calendar.CEventInterval;

public final class GetEventByRangeResponse$$JsonObjectMapper extends JsonMapper<GetEventByRangeResponse> {
	/**
	 * Both element mappers are resolved once at class load and shared by parsing and writing.
	 */
	private static final JsonMapper<CEvent> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_CALENDAR_CEVENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(CEvent.class);
	private static final JsonMapper<CEventInterval> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_CALENDAR_CEVENTINTERVAL__JSONOBJECTMAPPER = LoganSquare.mapperFor(CEventInterval.class);

  @Override
  public GetEventByRangeResponse parse(JsonParser jsonParser) throws IOException {
    GetEventByRangeResponse instance = new GetEventByRangeResponse();
    // The parser may be unread, with a null current token, so it is advanced to the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any top-level value other than an object is skipped and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested values of keys that parseField does not handle, so that the next token read
      // is a field name or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetEventByRangeResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("event_view".equals(fieldName)) {
      // A non-object event_view gives a null map, and {} gives an empty map.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, List<CEventInterval>> mapValue = new HashMap<String, List<CEventInterval>>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // Each pass starts on a field name, so getText returns the map key. A repeated key
          // overwrites the earlier entry in the HashMap.
          String key = jsonParser.getText();
          jsonParser.nextToken();
          // A JSON null still records the key, with a null list. For example, {"a":null} gives a
          // map of size one.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapValue.put(key, null);
          } else if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
            ArrayList<kr.co.talvatix.android.couple.between.api.model.calendar.CEventInterval> arrayValue = new ArrayList<kr.co.talvatix.android.couple.between.api.model.calendar.CEventInterval>();
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
              // Each interval object in the array is parsed in order. For example, {"a":[{…},{…}]}
              // maps "a" to two intervals.
              arrayValue.add(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_CALENDAR_CEVENTINTERVAL__JSONOBJECTMAPPER.parse(jsonParser));
            }
            mapValue.put(key, arrayValue);
          } else {
            // Scalar values such as numbers or strings are also stored as a null list for their
            // key.
            mapValue.put(key, null);
          }
        }
        instance.setEventView(mapValue);
      } else {
        instance.setEventView(null);
      }
    } else if ("events".equals(fieldName)) {
      // A non-array events value gives null, and [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<kr.co.talvatix.android.couple.between.api.model.calendar.CEvent> parsed = new ArrayList<kr.co.talvatix.android.couple.between.api.model.calendar.CEvent>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          parsed.add(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_CALENDAR_CEVENT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setEvents(parsed);
      } else {
        instance.setEvents(null);
      }
    } else if ("next_page_token".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null, and turns a numeric value into its
      // text. For example, 5 becomes "5".
      instance.setNextPageToken(jsonParser.getValueAsString(null));
    } else if ("revised".equals(fieldName)) {
      // JSON null keeps revised null. Other tokens go through getValueAsBoolean, which gives false
      // for values it cannot read.
      instance.setRevised(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    } else if ("calendar_revision".equals(fieldName)) {
      // The "calendar_revision" key is stored through setRevision. getValueAsInt gives 0 when the
      // value cannot be read as a number.
      instance.setRevision(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    }
  }

  @Override
  public void serialize(GetEventByRangeResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    java.util.Map<String, java.util.List<kr.co.talvatix.android.couple.between.api.model.calendar.CEventInterval>> lmap = object.getEventView();
    // With a null map the "event_view" key is left out entirely.
    if (lmap != null) {
      jsonGenerator.writeFieldName("event_view");
      jsonGenerator.writeStartObject();
      // Keys are written in the map's own iteration order.
      for (java.util.Map.Entry<String, List<CEventInterval>> entry : lmap.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey().toString());
        // A key whose list is null is written with a JSON null value.
        if (entry.getValue() != null) {
          java.util.List<kr.co.talvatix.android.couple.between.api.model.calendar.CEventInterval> lslist0 = entry.getValue();
          if (lslist0 != null) {
            jsonGenerator.writeStartArray();
            for (kr.co.talvatix.android.couple.between.api.model.calendar.CEventInterval lsitem0 : lslist0) {
              // Null intervals inside a list are dropped, while an empty list is written as [].
              if (lsitem0 != null) {
                KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_CALENDAR_CEVENTINTERVAL__JSONOBJECTMAPPER.serialize(lsitem0, jsonGenerator, true);
              }
            }
            jsonGenerator.writeEndArray();
          }
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    java.util.List<kr.co.talvatix.android.couple.between.api.model.calendar.CEvent> lslist = object.getEvents();
    // A null events list is left out, and null events in the list are skipped.
    if (lslist != null) {
      jsonGenerator.writeFieldName("events");
      jsonGenerator.writeStartArray();
      for (kr.co.talvatix.android.couple.between.api.model.calendar.CEvent lsitem : lslist) {
        if (lsitem != null) {
          KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_CALENDAR_CEVENT__JSONOBJECTMAPPER.serialize(lsitem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Scalar fields are written only when non-null.
    if (object.getNextPageToken() != null) {
      jsonGenerator.writeStringField("next_page_token", object.getNextPageToken());
    }
    if (object.getRevised() != null) {
      jsonGenerator.writeBooleanField("revised", object.getRevised());
    }
    // The revision is written back under "calendar_revision", matching the key that parseField
    // reads.
    if (object.getRevision() != null) {
      jsonGenerator.writeNumberField("calendar_revision", object.getRevision());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

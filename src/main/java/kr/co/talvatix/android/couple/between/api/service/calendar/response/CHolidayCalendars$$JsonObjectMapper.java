/*
 * Reads and writes CHolidayCalendars JSON, whose single "data" key carries a list of
 * CHolidayCalendar. parse steps into the object and passes each field's value to parseField. It
 * then skips whatever that field left unconsumed. Each list entry is parsed and written by a
 * CHolidayCalendar mapper fetched from LoganSquare. serialize emits "data" only when the list is
 * non-null and leaves out null entries.
 */
package kr.co.talvatix.android.couple.between.api.service.calendar.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class CHolidayCalendars$$JsonObjectMapper extends JsonMapper<CHolidayCalendars> {
	/**
	 * Looked up a single time at class load, and reused for every list entry in both directions.
	 */
	private static final JsonMapper<kr.co.talvatix.android.couple.between.api.model.calendar.CHolidayCalendar> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_CALENDAR_CHOLIDAYCALENDAR__JSONOBJECTMAPPER = LoganSquare.mapperFor(kr.co.talvatix.android.couple.between.api.model.calendar.CHolidayCalendar.class);

  @Override
  public CHolidayCalendars parse(JsonParser jsonParser) throws IOException {
    CHolidayCalendars instance = new CHolidayCalendars();
    // The parser may not have been advanced yet, and then its current token is null.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object top-level value is skipped and yields null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Advances past the field name onto its value before dispatching.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the contents of any nested object or array that parseField did not read, keeping the
      // loop aligned on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CHolidayCalendars instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // Any value other than an array, including JSON null, gives a null list, while [] gives an
      // empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<kr.co.talvatix.android.couple.between.api.model.calendar.CHolidayCalendar> parsed = new ArrayList<kr.co.talvatix.android.couple.between.api.model.calendar.CHolidayCalendar>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          parsed.add(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_CALENDAR_CHOLIDAYCALENDAR__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setData(parsed);
      } else {
        instance.setData(null);
      }
    }
  }

  @Override
  public void serialize(CHolidayCalendars object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When this is false, the caller owns the enclosing braces and only the fields are written.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    java.util.List<kr.co.talvatix.android.couple.between.api.model.calendar.CHolidayCalendar> lslist = object.getData();
    // With a null list no "data" key is written at all.
    if (lslist != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (kr.co.talvatix.android.couple.between.api.model.calendar.CHolidayCalendar lsitem : lslist) {
        // A list such as [x, null] is written with only x.
        if (lsitem != null) {
          KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_CALENDAR_CHOLIDAYCALENDAR__JSONOBJECTMAPPER.serialize(lsitem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

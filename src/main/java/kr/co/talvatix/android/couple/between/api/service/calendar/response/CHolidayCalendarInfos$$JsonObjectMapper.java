/*
 * Converts JSON objects to and from CHolidayCalendarInfos, whose only field, "data", holds a list
 * of CHolidayCalendarInfo. parse moves onto the opening brace and then visits each field in turn.
 * It hands each field's value to parseField and skips anything left unread. Each list element is
 * delegated to a CHolidayCalendarInfo mapper obtained once from LoganSquare. serialize writes the
 * list back under "data". It omits the key when the list is null and drops null elements.
 */
package kr.co.talvatix.android.couple.between.api.service.calendar.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class CHolidayCalendarInfos$$JsonObjectMapper extends JsonMapper<CHolidayCalendarInfos> {
	/**
	 * Fetched once when the class loads, and shared by parseField and serialize for every element.
	 */
	private static final JsonMapper<kr.co.talvatix.android.couple.between.api.model.calendar.CHolidayCalendarInfo> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_CALENDAR_CHOLIDAYCALENDARINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(kr.co.talvatix.android.couple.between.api.model.calendar.CHolidayCalendarInfo.class);

  @Override
  public CHolidayCalendarInfos parse(JsonParser jsonParser) throws IOException {
    CHolidayCalendarInfos instance = new CHolidayCalendarInfos();
    // A fresh parser has not read any token yet, so it is advanced to the first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // An array, scalar or JSON null at the top level is skipped and gives null, not an empty
    // instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name to its value, so that parseField starts on the value's first
      // token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField ignored a nested value, such as an unknown key holding an object or array,
      // this skips past it. The next nextToken then lands on the following field name or the
      // closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CHolidayCalendarInfos instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // A JSON null or any non-array value sets data to null, and an empty array gives an empty
      // list. For example, {"data":[{…},{…}]} yields a list of two elements.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<kr.co.talvatix.android.couple.between.api.model.calendar.CHolidayCalendarInfo> parsed = new ArrayList<kr.co.talvatix.android.couple.between.api.model.calendar.CHolidayCalendarInfo>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          parsed.add(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_CALENDAR_CHOLIDAYCALENDARINFO__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setData(parsed);
      } else {
        instance.setData(null);
      }
    }
  }

  @Override
  public void serialize(CHolidayCalendarInfos object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    java.util.List<kr.co.talvatix.android.couple.between.api.model.calendar.CHolidayCalendarInfo> lslist = object.getData();
    // A null list leaves the "data" key out, and parsing that output leaves data null again.
    if (lslist != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (kr.co.talvatix.android.couple.between.api.model.calendar.CHolidayCalendarInfo lsitem : lslist) {
        // Null elements are dropped, so [a, null, b] is written as two objects.
        if (lsitem != null) {
          KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_CALENDAR_CHOLIDAYCALENDARINFO__JSONOBJECTMAPPER.serialize(lsitem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

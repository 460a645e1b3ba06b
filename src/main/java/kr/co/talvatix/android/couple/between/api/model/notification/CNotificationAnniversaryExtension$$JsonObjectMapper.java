/*
 * Converts CNotificationAnniversaryExtension to and from JSON through a LoganSquare JsonMapper
 * driven by Jackson's streaming parser and generator. parse walks one JSON object and hands each
 * field name to parseField, which routes the value to the matching setter: the nested alert goes
 * to the CAlert mapper, the date to the date converter, and the method, type and interval values
 * to type converters. serialize writes the fields back under the same names, reading them through
 * the model's getters. The mapper and converters sit in static fields shared by every use of this
 * class.
 */
package kr.co.talvatix.android.couple.between.api.model.notification;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import kr.co.talvatix.between.api.model.anniversary.CAnniversaryMethod;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryType;
import kr.co.talvatix.between.api.model.calendar.CAlert;
import kr.co.talvatix.between.api.model.calendar.CRecurrentIntervalType;
import kr.co.talvatix.android.couple.core.json.converter.ISO8601WithoutTimeZoneLocalDateConverter;

public final class CNotificationAnniversaryExtension$$JsonObjectMapper extends JsonMapper<CNotificationAnniversaryExtension> {

	/**
	 * Shared converter for the date field; the model names the same class on its date annotation,
	 * so reading and writing use one text form.
	 */
	protected static final ISO8601WithoutTimeZoneLocalDateConverter DATE_CONVERTER = new ISO8601WithoutTimeZoneLocalDateConverter();

    /**
     * Resolved once when the class loads, whereas the three converters below are looked up on
     * first use by their getters.
     */
    private static final JsonMapper<CAlert> ALERT_MAPPER = LoganSquare.mapperFor(CAlert.class);
    private static TypeConverter<CAnniversaryMethod> anniversaryMethodConverter;
    private static TypeConverter<CAnniversaryType> anniversaryTypeConverter;
    private static TypeConverter<CRecurrentIntervalType> recurrentIntervalTypeConverter;

    @Override
    public CNotificationAnniversaryExtension parse(JsonParser jsonParser) throws IOException {
        CNotificationAnniversaryExtension instance = new CNotificationAnniversaryExtension();
        // A fresh parser has no current token yet, so it is advanced once; a parser already placed
        // on the value is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object, including JSON null, is skipped and yields null rather
        // than an empty instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass reads a field name, moves onto its value and lets parseField consume it; names
        // parseField does not know are simply left unread.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // If the value is still sitting on an object or array start, as with an unknown nested
            // field, skipChildren jumps to its end so the next nextToken lands on the following
            // name; after a nested mapper has reached the closing token it does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CNotificationAnniversaryExtension instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("alert".equals(fieldName)) {
            instance.setAlert(ALERT_MAPPER.parse(jsonParser));
        } else if ("as_title".equals(fieldName)) {
            // JSON null keeps the field null; any other token is coerced by getValueAsBoolean,
            // which gives false for values it cannot read as a boolean.
            instance.setAsTitle(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
        } else if ("birthday_user_id".equals(fieldName)) {
            // getValueAsString(null) gives the text of a scalar and null for JSON null or a
            // structured value.
            instance.setBirthdayUserId(jsonParser.getValueAsString(null));
        } else if ("date".equals(fieldName)) {
            instance.setDate(DATE_CONVERTER.parse(jsonParser));
        } else if ("description".equals(fieldName)) {
            instance.setDescription(jsonParser.getValueAsString(null));
        } else if ("id".equals(fieldName)) {
            instance.setId(jsonParser.getValueAsString(null));
        } else if ("method".equals(fieldName)) {
            // The converter is fetched lazily; which text maps to which constant is decided by
            // that converter.
            instance.setMethod(getAnniversaryMethodConverter().parse(jsonParser));
        } else if ("note".equals(fieldName)) {
            instance.setNote(jsonParser.getValueAsString(null));
        } else if ("recurrent".equals(fieldName)) {
            instance.setRecurrent(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
        } else if ("recurrent_interval_type".equals(fieldName)) {
            instance.setRecurrentIntervalType(getRecurrentIntervalTypeConverter().parse(jsonParser));
        } else if ("type".equals(fieldName)) {
            instance.setType(getAnniversaryTypeConverter().parse(jsonParser));
        }
    }

    @Override
    public void serialize(CNotificationAnniversaryExtension object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // writeStartAndEnd is false when the caller has already opened the enclosing object and
        // wants only the fields written.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getAlert() != null) {
            jsonGenerator.writeFieldName("alert");
            ALERT_MAPPER.serialize(object.getAlert(), jsonGenerator, true);
        }
        // getAsTitle, getMethod, getRecurrent and getType never return null, so these four fields
        // are always written: an object with recurrent unset but an interval type set comes out as
        // recurrent true, and an unset method comes out as CM_DAY_ZERO, which getMethod also
        // stores back into the object.
        if (object.getAsTitle() != null) {
            jsonGenerator.writeBooleanField("as_title", object.getAsTitle().booleanValue());
        }
        if (object.getBirthdayUserId() != null) {
            jsonGenerator.writeStringField("birthday_user_id", object.getBirthdayUserId());
        }

		// Unlike the other fields, date is handed to the converter even when it is null, leaving
		// that case to the converter.
		DATE_CONVERTER.serialize(object.getDate(), "date", true, jsonGenerator);

        if (object.getDescription() != null) {
            jsonGenerator.writeStringField("description", object.getDescription());
        }
        if (object.getId() != null) {
            jsonGenerator.writeStringField("id", object.getId());
        }
        if (object.getMethod() != null) {
            getAnniversaryMethodConverter().serialize(object.getMethod(), "method", true, jsonGenerator);
        }
        if (object.getNote() != null) {
            jsonGenerator.writeStringField("note", object.getNote());
        }
        if (object.getRecurrent() != null) {
            jsonGenerator.writeBooleanField("recurrent", object.getRecurrent().booleanValue());
        }
        if (object.getRecurrentIntervalType() != null) {
            getRecurrentIntervalTypeConverter().serialize(object.getRecurrentIntervalType(), "recurrent_interval_type", true, jsonGenerator);
        }
        if (object.getType() != null) {
            getAnniversaryTypeConverter().serialize(object.getType(), "type", true, jsonGenerator);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    /**
     * Looks the converter up on the first call and caches it in the static field, so later calls
     * return the cached one; the two getters below work the same way.
     */
    private static final TypeConverter<CAnniversaryMethod> getAnniversaryMethodConverter() {
        if (anniversaryMethodConverter == null) {
            anniversaryMethodConverter = LoganSquare.typeConverterFor(CAnniversaryMethod.class);
        }
        return anniversaryMethodConverter;
    }

    private static final TypeConverter<CAnniversaryType> getAnniversaryTypeConverter() {
        if (anniversaryTypeConverter == null) {
            anniversaryTypeConverter = LoganSquare.typeConverterFor(CAnniversaryType.class);
        }
        return anniversaryTypeConverter;
    }

    private static final TypeConverter<CRecurrentIntervalType> getRecurrentIntervalTypeConverter() {
        if (recurrentIntervalTypeConverter == null) {
            recurrentIntervalTypeConverter = LoganSquare.typeConverterFor(CRecurrentIntervalType.class);
        }
        return recurrentIntervalTypeConverter;
    }

}

/*
 * Streams CUser to and from JSON, one key at a time. Most keys map straight to strings or boxed
 * values. Gender goes through a CGenderConverter, the profile photo through the CProfilePhoto
 * mapper, and the placemark through the shared Jackson mapper. The converter and the photo mapper
 * are static and shared by every call. serialize writes the keys in field order and leaves out
 * null values, but gender is always handed to the converter.
 */
package kr.co.talvatix.android.couple.between.api.model.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import kr.co.talvatix.between.api.model.place.CPlacemark;
import kr.co.talvatix.serial.jackson.Jackson;

/**
 * Streaming JSON mapper for CUser.
 */
public final class CUser$$JsonObjectMapper extends JsonMapper<CUser> {
  /**
   * One converter instance serves both directions: parse in parseField, and serialize for the
   * gender key.
   */
  private static final CGenderConverter cGenderConverter = new CGenderConverter();
  private static final JsonMapper<CProfilePhoto> cProfilePhotoMapper = LoganSquare.mapperFor(CProfilePhoto.class);

  @Override
  public CUser parse(JsonParser parser) throws IOException {
    CUser object = new CUser();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    // Each pass reads a key, moves to its value and lets parseField take it; skipChildren then
    // skips the body of an unknown object or array value.
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(object, fieldName, parser);
      parser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CUser object, String fieldName, JsonParser parser) throws IOException {
    if ("id".equals(fieldName)) {
      object.setId(parser.getValueAsString(null));
    } else if ("gender".equals(fieldName)) {
      // Gender parsing is left to the converter, including what a JSON null or an unexpected value
      // turns into.
      object.setGender(cGenderConverter.parse(parser));
    } else if ("email".equals(fieldName)) {
      object.setEmail(parser.getValueAsString(null));
    } else if ("nickname".equals(fieldName)) {
      object.setNickname(parser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      object.setStatus(parser.getValueAsString(null));
    } else if ("profile_photo".equals(fieldName)) {
      // A nested photo that is not an object, such as a JSON null, comes back from the photo
      // mapper as null.
      object.setProfilePhoto(cProfilePhotoMapper.parse(parser));
    } else if ("birthdate".equals(fieldName)) {
      object.setBirthdate(parser.getValueAsString(null));
    } else if ("birthdate_anniversary_id".equals(fieldName)) {
      object.setBirthdateAnniversaryId(parser.getValueAsString(null));
    } else if ("profile_required".equals(fieldName)) {
      // Boxed, so a missing key or a JSON null both leave null, kept apart from an explicit false.
      object.setProfileRequired(parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Boolean.valueOf(parser.getValueAsBoolean()));
    } else if ("account_id".equals(fieldName)) {
      object.setAccountId(parser.getValueAsString(null));
    } else if ("relationship_id".equals(fieldName)) {
      object.setRelationshipId(parser.getValueAsString(null));
    } else if ("placemark".equals(fieldName)) {
      // CPlacemark is a Jackson model.
      object.setPlacemark(parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Jackson.getMapper().readValue(parser, CPlacemark.class));
    } else if ("timezone".equals(fieldName)) {
      // A JSON null keeps the timezone null; any other value goes through Jackson's int
      // conversion.
      object.setTimezone(parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(parser.getValueAsInt()));
    }
  }

  @Override
  public void serialize(CUser object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getId() != null) {
      generator.writeStringField("id", object.getId());
    }
    // Unlike the other fields, this call has no null check; the converter receives the field name
    // and decides what to write.
    cGenderConverter.serialize(object.getGender(), "gender", true, generator);
    if (object.getEmail() != null) {
      generator.writeStringField("email", object.getEmail());
    }
    if (object.getNickname() != null) {
      generator.writeStringField("nickname", object.getNickname());
    }
    if (object.getStatus() != null) {
      generator.writeStringField("status", object.getStatus());
    }
    if (object.getProfilePhoto() != null) {
      generator.writeFieldName("profile_photo");
      // true lets the photo mapper open and close its own object after the key written above.
      cProfilePhotoMapper.serialize(object.getProfilePhoto(), generator, true);
    }
    if (object.getBirthdate() != null) {
      generator.writeStringField("birthdate", object.getBirthdate());
    }
    if (object.getBirthdateAnniversaryId() != null) {
      generator.writeStringField("birthdate_anniversary_id", object.getBirthdateAnniversaryId());
    }
    if (object.getProfileRequired() != null) {
      generator.writeBooleanField("profile_required", object.getProfileRequired());
    }
    if (object.getAccountId() != null) {
      generator.writeStringField("account_id", object.getAccountId());
    }
    if (object.getRelationshipId() != null) {
      generator.writeStringField("relationship_id", object.getRelationshipId());
    }
    if (object.getPlacemark() != null) {
      generator.writeFieldName("placemark");
      // The placemark is written by the shared Jackson mapper onto this same generator, so it
      // becomes the value of the key written just before.
      Jackson.getMapper().writeValue(generator, object.getPlacemark());
    }
    if (object.getTimezone() != null) {
      generator.writeNumberField("timezone", object.getTimezone());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}

/*
 * Converts a CMediaInfo to and from a JSON object with Jackson's streaming parser and generator,
 * as a LoganSquare JsonMapper. parse walks the keys of one object and hands each to parseField,
 * which matches the key and stores the value through a setter or directly into a field; keys it
 * does not recognise are ignored. serialize writes the same keys in alphabetical order, leaving
 * out null values. The MIME type goes through a LoganSquare TypeConverter for MediaType, which
 * both directions get from one cached static lookup. CPhotoInfo's mapper reuses parseField and
 * serialize from this class.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.google.common.net.MediaType;

import java.io.IOException;

public final class CMediaInfo$$JsonObjectMapper extends JsonMapper<CMediaInfo> {
  /**
   * Cached converter for the mimeType_string key; it stays null until getMediaTypeConverter first
   * runs.
   */
  private static TypeConverter<MediaType> mediaTypeConverter;

  @Override
  public CMediaInfo parse(JsonParser jsonParser) throws IOException {
    CMediaInfo instance = new CMediaInfo();
    // A parser that has not been advanced yet has no current token, so step onto the first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as an array or a scalar, is skipped whole and gives null
    // rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token and moves to its value before parsing. skipChildren
    // then passes over any nested object or array left unread, so the next nextToken lands on the
    // next key or on END_OBJECT.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CMediaInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString(null) returns null for JSON null and for non-scalar values.
    if ("albumTitle".equals(fieldName)) {
      instance.setAlbumTitle(jsonParser.getValueAsString(null));
    } else if ("contentUri".equals(fieldName)) {
      instance.contentUri = jsonParser.getValueAsString(null);
    } else if ("cropFileUri".equals(fieldName)) {
      instance.setCropFileUri(jsonParser.getValueAsString(null));
    } else if ("dataSize".equals(fieldName)) {
      // Boxed numbers check for JSON null so that it stays null instead of becoming 0. For
      // example, "dataSize": null gives null and "dataSize": 2048 gives 2048L.
      instance.setDataSize((jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null));
    } else if ("dateMillis".equals(fieldName)) {
      // Both date fields are assigned directly rather than through setDateTimeMillis, so the day
      // value is kept as sent instead of being recomputed.
      instance.dateMillis = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null);
    } else if ("dateTimeMillis".equals(fieldName)) {
      instance.dateTimeMillis = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null);
    } else if ("durationMillis".equals(fieldName)) {
      instance.setDurationMillis((jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null));
    } else if ("height".equals(fieldName)) {
      instance.setHeight((jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("isTemporaryFile".equals(fieldName)) {
      // For primitive targets like this one, a JSON null falls back to the parser's default value,
      // false or 0.
      instance.setIsTemporaryFile(jsonParser.getValueAsBoolean());
    } else if ("latitude".equals(fieldName)) {
      instance.setLatitude((jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null));
    } else if ("longitude".equals(fieldName)) {
      instance.setLongitude((jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null));
    } else if ("mediaType_int".equals(fieldName)) {
      instance.mediaType = jsonParser.getValueAsInt();
    } else if ("mimeType_string".equals(fieldName)) {
      // The converter reads the current token itself and turns the string form into a MediaType.
      instance.setMimeType(getMediaTypeConverter().parse(jsonParser));
    } else if ("orientation".equals(fieldName)) {
      instance.setOrientation(jsonParser.getValueAsInt());
    } else if ("path".equals(fieldName)) {
      instance.setPath(jsonParser.getValueAsString(null));
    } else if ("width".equals(fieldName)) {
      instance.setWidth((jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null));
    }
  }

  @Override
  public void serialize(CMediaInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When this is false the caller has already opened the object, so a subclass mapper can add
    // these keys to its own object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null values are left out rather than written as JSON null, and parse then leaves those
    // fields at their defaults.
    if (object.getAlbumTitle() != null) {
      jsonGenerator.writeStringField("albumTitle", object.getAlbumTitle());
    }
    if (object.contentUri != null) {
      jsonGenerator.writeStringField("contentUri", object.contentUri);
    }
    if (object.getCropFileUri() != null) {
      jsonGenerator.writeStringField("cropFileUri", object.getCropFileUri());
    }
    if (object.getDataSize() != null) {
      jsonGenerator.writeNumberField("dataSize", object.getDataSize().longValue());
    }
    if (object.dateMillis != null) {
      jsonGenerator.writeNumberField("dateMillis", object.dateMillis.longValue());
    }
    if (object.dateTimeMillis != null) {
      jsonGenerator.writeNumberField("dateTimeMillis", object.dateTimeMillis.longValue());
    }
    if (object.getDurationMillis() != null) {
      jsonGenerator.writeNumberField("durationMillis", object.getDurationMillis().longValue());
    }
    if (object.getHeight() != null) {
      jsonGenerator.writeNumberField("height", object.getHeight().intValue());
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    // Primitive fields have no null state, so they are always written.
    jsonGenerator.writeBooleanField("isTemporaryFile", object.isTemporaryFile());
    if (object.getLatitude() != null) {
      jsonGenerator.writeNumberField("latitude", object.getLatitude().doubleValue());
    }
    if (object.getLongitude() != null) {
      jsonGenerator.writeNumberField("longitude", object.getLongitude().doubleValue());
    }
    jsonGenerator.writeNumberField("mediaType_int", object.getMediaType());
    if (object.getMimeType() != null) {
      // The converter is passed the key and told to write it along with the value.
      getMediaTypeConverter().serialize(object.getMimeType(), "mimeType_string", true, jsonGenerator);
    }
    jsonGenerator.writeNumberField("orientation", object.getOrientation());
    if (object.getPath() != null) {
      jsonGenerator.writeStringField("path", object.getPath());
    }
    if (object.getWidth() != null) {
      jsonGenerator.writeNumberField("width", object.getWidth().intValue());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * Looks up the MediaType converter registered with LoganSquare on first use and reuses it
   * afterwards.
   */
  private static final TypeConverter<MediaType> getMediaTypeConverter() {
    if (mediaTypeConverter == null) {
      mediaTypeConverter = LoganSquare.typeConverterFor(MediaType.class);
    }
    return mediaTypeConverter;
  }
}

/*
 * Reads and writes CReportStoreInfo as a JSON object with streaming Jackson calls. parse walks the
 * object key by key and passes each value to parseField, which sets url or token and ignores any
 * other key. serialize writes back only the fields that are not null.
 */
package kr.co.talvatix.android.couple.between.api.model.report;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Streaming JSON mapper for CReportStoreInfo.
 */
public final class CReportStoreInfo$$JsonObjectMapper extends JsonMapper<CReportStoreInfo> {
  @Override
  public CReportStoreInfo parse(JsonParser parser) throws IOException {
    CReportStoreInfo object = new CReportStoreInfo();
    // Steps onto the first token when the parser has not started yet, so parse works both on a
    // fresh parser and in the middle of a stream.
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // Any value that is not an object, such as null or an array, is skipped and gives null rather
    // than an empty instance.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(object, fieldName, parser);
      // Skips any nested array or object under an unknown key, so the loop resumes at the next
      // key.
      parser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CReportStoreInfo object, String fieldName, JsonParser parser) throws IOException {
    if ("url".equals(fieldName)) {
      object.setUrl(parser.getValueAsString(null));
    } else if ("token".equals(fieldName)) {
      object.setToken(parser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CReportStoreInfo object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields inside an object it has already opened.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getUrl() != null) {
      generator.writeStringField("url", object.getUrl());
    }
    if (object.getToken() != null) {
      generator.writeStringField("token", object.getToken());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}

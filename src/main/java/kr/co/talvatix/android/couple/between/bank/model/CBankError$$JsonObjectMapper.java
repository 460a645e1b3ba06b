/*
 * LoganSquare streaming mapper that reads and writes CBankError without reflection. parse walks
 * one JSON object token by token, hands each member to parseField, and then skips whatever
 * parseField left unread. serialize writes only the fields that are not null.
 */
package kr.co.talvatix.android.couple.between.bank.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Streaming JSON mapper for CBankError.
 */
public final class CBankError$$JsonObjectMapper extends JsonMapper<CBankError> {
  @Override
  public CBankError parse(JsonParser parser) throws IOException {
    CBankError object = new CBankError();
    // At the start of a stream no token has been read yet, so the first one is pulled here.
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // Anything other than an object, such as null or a string, is skipped whole and yields null
    // rather than an empty error.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(object, fieldName, parser);
      // Skips the nested content of members that parseField ignores, e.g. an object under an
      // unknown name, so the next token the loop reads is the next member name.
      parser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CBankError object, String fieldName, JsonParser parser) throws IOException {
    if ("type".equals(fieldName)) {
      String value = parser.getValueAsString(null);
      CBankErrorType type = null;
      if (value != null) {
        try {
          // valueOf throws IllegalArgumentException for a name the enum lacks; the catch leaves
          // the type null.
          type = CBankErrorType.valueOf(value);
        } catch (IllegalArgumentException e) {
          type = null;
        }
      }
      object.setType(type);
    } else if ("message".equals(fieldName)) {
      object.setMessage(parser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CBankError object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    // writeStartAndEnd is false when the caller has already opened the enclosing object.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getType() != null) {
      generator.writeStringField("type", object.getType().name());
    }
    if (object.getMessage() != null) {
      generator.writeStringField("message", object.getMessage());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}

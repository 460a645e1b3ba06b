/*
 * Maps PurchaseTransferResult to and from JSON for LoganSquare using Jackson's streaming parser
 * and generator. parse reads one object and passes each key to parseField, which sets the two
 * boolean flags and ignores everything else; serialize always writes both flags.
 */
package kr.co.talvatix.android.couple.between.bank.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PurchaseTransferResult$$JsonObjectMapper extends JsonMapper<PurchaseTransferResult> {
  @Override
  public PurchaseTransferResult parse(JsonParser jsonParser) throws IOException {
    PurchaseTransferResult instance = new PurchaseTransferResult();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object returns null, not a result with both flags false.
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
  public void parseField(PurchaseTransferResult instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A missing key leaves its flag at the default false, and getValueAsBoolean also gives false
    // for a JSON null.
    if ("alreadyTransferred".equals(fieldName)) {
      instance.alreadyTransferred = jsonParser.getValueAsBoolean();
    } else if ("transferred".equals(fieldName)) {
      instance.transferred = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(PurchaseTransferResult object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both flags are primitives, so they are written unconditionally, as false when unset.
    jsonGenerator.writeBooleanField("alreadyTransferred", object.isAlreadyTransferred());
    jsonGenerator.writeBooleanField("transferred", object.isTransferred());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

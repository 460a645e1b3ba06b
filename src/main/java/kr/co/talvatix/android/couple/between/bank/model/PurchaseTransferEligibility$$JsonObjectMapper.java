/*
 * Converts PurchaseTransferEligibility to and from JSON with Jackson's streaming parser and
 * generator, as a LoganSquare JsonMapper. parse walks one JSON object token by token and hands
 * each value to parseField, which fills the matching field by key and ignores any other key.
 * serialize writes the fields back, always including eligible and leaving out any nullable field
 * that is null.
 */
package kr.co.talvatix.android.couple.between.bank.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PurchaseTransferEligibility$$JsonObjectMapper extends JsonMapper<PurchaseTransferEligibility> {
  @Override
  public PurchaseTransferEligibility parse(JsonParser jsonParser) throws IOException {
    PurchaseTransferEligibility instance = new PurchaseTransferEligibility();
    // A fresh parser has no current token yet, so it is advanced once; a parser already positioned
    // on the object is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as JSON null or an array, is skipped whole and yields
    // null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField reads a value, skipChildren steps past any nested object or array it did
      // not consume, so an unknown key holding {"a":1} still leaves the loop on the next field
      // name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PurchaseTransferEligibility instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("eligible".equals(fieldName)) {
      instance.eligible = jsonParser.getValueAsBoolean();
    } else if ("originalTransactionId".equals(fieldName)) {
      instance.originalTransactionId = jsonParser.getValueAsString(null);
    } else if ("renewId".equals(fieldName)) {
      // A JSON null keeps renewId null instead of turning it into the 0 that getValueAsInt would
      // give.
      instance.renewId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null;
    } else if ("sourceAccountId".equals(fieldName)) {
      instance.sourceAccountId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(PurchaseTransferEligibility object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // eligible is a primitive and is written every time; the nullable fields below are dropped
    // when null, so a round trip keeps them null.
    jsonGenerator.writeBooleanField("eligible", object.isEligible());
    if (object.getOriginalTransactionId() != null) {
      jsonGenerator.writeStringField("originalTransactionId", object.getOriginalTransactionId());
    }
    if (object.getRenewId() != null) {
      jsonGenerator.writeNumberField("renewId", object.getRenewId());
    }
    if (object.getSourceAccountId() != null) {
      jsonGenerator.writeStringField("sourceAccountId", object.getSourceAccountId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Reads and writes PurchaseTransferRequest as JSON for LoganSquare through Jackson's streaming
 * API. parse opens one object and feeds each key to parseField, which sets idempotencyKey or
 * sourceAccountId and ignores other keys; serialize emits only the non-null strings. The
 * writeStartAndEnd flag lets a caller write these fields into an object it has already opened.
 */
package kr.co.talvatix.android.couple.between.bank.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PurchaseTransferRequest$$JsonObjectMapper extends JsonMapper<PurchaseTransferRequest> {
  @Override
  public PurchaseTransferRequest parse(JsonParser jsonParser) throws IOException {
    PurchaseTransferRequest instance = new PurchaseTransferRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input such as JSON null returns null after its contents are skipped.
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
  public void parseField(PurchaseTransferRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("idempotencyKey".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null or a nested object, not the text
      // "null".
      instance.idempotencyKey = jsonParser.getValueAsString(null);
    } else if ("sourceAccountId".equals(fieldName)) {
      instance.sourceAccountId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(PurchaseTransferRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out entirely, so a request built with a null idempotencyKey sends only
    // sourceAccountId.
    if (object.getIdempotencyKey() != null) {
      jsonGenerator.writeStringField("idempotencyKey", object.getIdempotencyKey());
    }
    if (object.getSourceAccountId() != null) {
      jsonGenerator.writeStringField("sourceAccountId", object.getSourceAccountId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

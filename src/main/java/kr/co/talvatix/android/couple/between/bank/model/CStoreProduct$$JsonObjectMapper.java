package kr.co.talvatix.android.couple.between.bank.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import kr.co.talvatix.serial.jackson.Jackson;

/**
 * Lets the CStoreProducts mapper read and write its products: CStoreProduct is a Jackson model, so
 * each element goes through the shared Jackson mapper.
 */
public final class CStoreProduct$$JsonObjectMapper extends JsonMapper<CStoreProduct> {

    @Override
    public CStoreProduct parse(JsonParser jsonParser) throws IOException {
        return Jackson.getMapper().readValue(jsonParser, CStoreProduct.class);
    }

    @Override
    public void parseField(CStoreProduct instance, String fieldName, JsonParser jsonParser) throws IOException {
        jsonParser.skipChildren();
    }

    @Override
    public void serialize(CStoreProduct object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        Jackson.getMapper().writeValue(jsonGenerator, object);
    }
}

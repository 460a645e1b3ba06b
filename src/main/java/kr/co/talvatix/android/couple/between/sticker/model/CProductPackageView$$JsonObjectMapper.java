package kr.co.talvatix.android.couple.between.sticker.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import kr.co.talvatix.serial.jackson.Jackson;

/**
 * CProductPackageView is a Jackson model; this mapper lets the LoganSquare mappers of the package
 * list and of CProductPackageViewWithPurchases read and write it. parseField sets one field of the
 * given instance, and serialize with writeStartAndEnd false writes only this class's fields, so a
 * subclass mapper can add its own around them.
 */
public final class CProductPackageView$$JsonObjectMapper extends JsonMapper<CProductPackageView> {

    @Override
    public CProductPackageView parse(JsonParser jsonParser) throws IOException {
        return Jackson.getMapper().readValue(jsonParser, CProductPackageView.class);
    }

    @Override
    public void parseField(CProductPackageView instance, String fieldName, JsonParser jsonParser) throws IOException {
        final ObjectMapper mapper = Jackson.getMapper();
        final ObjectNode field = mapper.createObjectNode();
        field.set(fieldName, mapper.readTree(jsonParser));
        mapper.readerForUpdating(instance).readValue(field);
    }

    @Override
    public void serialize(CProductPackageView object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        final ObjectMapper mapper = Jackson.getMapper();
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        final JsonNode fields = mapper.readTree(mapper.writerFor(CProductPackageView.class).writeValueAsString(object));
        for (Iterator<Map.Entry<String, JsonNode>> it = fields.fields(); it.hasNext(); ) {
            final Map.Entry<String, JsonNode> field = it.next();
            if (!field.getValue().isNull()) {
                jsonGenerator.writeFieldName(field.getKey());
                mapper.writeTree(jsonGenerator, field.getValue());
            }
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}

package kr.co.talvatix.android.couple.between.api.model.attachment.file;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import kr.co.talvatix.serial.jackson.Jackson;

/**
 * Lets the CSnapFile mapper read and write the preview. Its keys are the names of its properties,
 * so the shared Jackson mapper reads and writes it through the getters and setters.
 */
public final class CSnapPreviewFile$$JsonObjectMapper extends JsonMapper<CSnapPreviewFile> {

    @Override
    public CSnapPreviewFile parse(JsonParser jsonParser) throws IOException {
        return Jackson.getMapper().readValue(jsonParser, CSnapPreviewFile.class);
    }

    @Override
    public void parseField(CSnapPreviewFile instance, String fieldName, JsonParser jsonParser) throws IOException {
        jsonParser.skipChildren();
    }

    @Override
    public void serialize(CSnapPreviewFile object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        Jackson.getMapper().writeValue(jsonGenerator, object);
    }
}

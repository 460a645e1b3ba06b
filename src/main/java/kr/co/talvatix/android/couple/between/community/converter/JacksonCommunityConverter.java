/*
 * Converts Retrofit bodies for a JSON API whose responses carry a status field. fromBody reads and
 * parses the body and, when isOk accepts the status, maps the data field to the requested type. A
 * non-OK body decodes only into CommunityErrorResponse, which is built from the whole body rather
 * than from a sub-node. toBody writes any object as UTF-8 JSON.
 */
package kr.co.talvatix.android.couple.between.community.converter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Strings;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

import javax.annotation.Nonnull;

import kr.co.talvatix.android.couple.between.community.model.CommunityErrorResponse;
import kr.co.talvatix.between.utils.ConverterUtils;
import kr.co.talvatix.serial.jackson.Jackson;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class JacksonCommunityConverter implements Converter {
    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        try {
            JavaType jType = Jackson.getType(type);

            String jsonString = ConverterUtils.readString(body);
            // An empty body fails early instead of being handed to the parser.
            if (Strings.isNullOrEmpty(jsonString)) {
                throw new ConversionException(new IllegalArgumentException("Response must not be null or empty string"));
            }
            JsonNode responseNode = Jackson.stringToNode(jsonString);

            // need to check error
            if (!isOk(responseNode)) {
                // ERROR
                if (CommunityErrorResponse.class == type) {
                    // the whole body is mapped to the error response
                    return Jackson.stringToObject(ConverterUtils.readString(body), jType);

                } else {
                    // An error envelope requested as any type other than CommunityErrorResponse
                    // ends here, so callers must declare that type to read the error.
                    throw new ConversionException(new IllegalArgumentException("Error String must be casted to ErrorResponse"));
                }
            } else {
                // OK
                return Jackson.nodeToObject(responseNode.get("data"), jType);
            }
        } catch (IOException e) {
            // Read and parse failures are wrapped so Retrofit sees one exception type.
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(Object data) {
        try {
            String json = Jackson.objectToString(data);
            return new TypedByteArray("application/json; charset=UTF-8", json.getBytes("UTF-8"));
        } catch (JsonProcessingException | UnsupportedEncodingException e) {
            // toBody cannot throw checked exceptions, so serialization or encoding failures become
            // an AssertionError.
            throw new AssertionError(e);
        }
    }

    /**
     * Public and static, so other code can test a parsed envelope without holding a converter. The
     * status text is compared ignoring case, so "ok" and "Ok" both pass. The node must contain a
     * status field, because get returns null for an absent key.
     */
    public static boolean isOk(@Nonnull JsonNode bodyNode) {
        return bodyNode.get("status").asText().equalsIgnoreCase("OK");
    }
}

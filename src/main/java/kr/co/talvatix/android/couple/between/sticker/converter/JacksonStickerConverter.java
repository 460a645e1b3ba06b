/*
 * Retrofit converter for sticker replies wrapped in an envelope with status, result and error
 * members. fromBody parses the body into a JSON tree and checks status through isStatusOk. It then
 * maps the result member to the requested type or, only when the caller asked for CStickerError,
 * the error member. toBody writes plain UTF-8 JSON without any envelope.
 */
package kr.co.talvatix.android.couple.between.sticker.converter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Strings;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

import javax.annotation.Nonnull;

import kr.co.talvatix.android.couple.between.sticker.model.CStickerError;
import kr.co.talvatix.android.couple.between.sticker.model.CStickerStatus;
import kr.co.talvatix.between.utils.ConverterUtils;
import kr.co.talvatix.serial.jackson.Jackson;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class JacksonStickerConverter implements Converter {

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        try {
            JavaType jsonType = Jackson.getType(type);

            String json = ConverterUtils.readString(body);
            // A null or empty body is rejected before parsing, so callers get a
            // ConversionException rather than a null result.
            if (Strings.isNullOrEmpty(json)) {
                throw new ConversionException(new IllegalArgumentException("Response must not be null or empty string"));
            }

            JsonNode root = Jackson.stringToNode(json);

            Object result;
            // On OK only the result subtree is bound to the requested type; status, error and any
            // other members are ignored.
            if (isStatusOk(root)) {
                result = Jackson.nodeToObject(extractResult(root), jsonType);
            } else {
                // Compares Type identity, so only a request for exactly CStickerError.class
                // receives the error member. Any other type, including a parameterized one, gets a
                // ConversionException instead.
                if (CStickerError.class == type) {
                    result = Jackson.nodeToObject(extractError(root), jsonType);
                } else {
                    throw new ConversionException(new IllegalArgumentException("Error String must be casted to ErrorResponse"));
                }
            }
            return result;
        } catch (IOException e) {
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(Object object) {
        try {
            String json = Jackson.objectToString(object);
            return new TypedByteArray("application/json; charset=UTF-8", json.getBytes("UTF-8"));
        } catch (JsonProcessingException | UnsupportedEncodingException e) {
            // UTF-8 is always available, so only serialization can fail. toBody may not throw
            // checked exceptions, hence the AssertionError.
            throw new AssertionError(e);
        }
    }

    /**
     * Returns null when the envelope has no error member, as JsonNode.get does for absent keys;
     * the same holds for extractResult and result.
     */
    private JsonNode extractError(@Nonnull JsonNode root) {
        return root.get("error");
    }

    private JsonNode extractResult(@Nonnull JsonNode root) {
        return root.get("result");
    }

    /**
     * A missing status counts as not OK, so such a reply takes the error path in fromBody.
     */
    private boolean isStatusOk(@Nonnull JsonNode root) {
        if (root.has("status")) {
            final CStickerStatus statusCObject = Jackson.nodeToObject(root.get("status"), CStickerStatus.class);
            return statusCObject == CStickerStatus.OK;
        } else {
            return false;
        }
    }

}

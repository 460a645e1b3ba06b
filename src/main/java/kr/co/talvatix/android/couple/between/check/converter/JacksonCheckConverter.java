/*
 * Converts Retrofit bodies for a JSON API whose responses are envelopes carrying a status field
 * and then either a result or an error object. fromBody reads the whole body into a string, parses
 * it into a tree, uses isStatusOk to pick a branch, and maps either the result node or the error
 * node to the requested type. toBody writes any object as UTF-8 JSON.
 */
package kr.co.talvatix.android.couple.between.check.converter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Strings;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

import javax.annotation.Nonnull;

import kr.co.talvatix.android.couple.between.check.model.CCheckError;
import kr.co.talvatix.android.couple.between.check.model.CCheckStatus;
import kr.co.talvatix.between.utils.ConverterUtils;
import kr.co.talvatix.serial.jackson.Jackson;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class JacksonCheckConverter implements Converter {

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        try {
            JavaType jType = Jackson.getType(type);
            String jsonString = ConverterUtils.readString(body);
            // An empty or missing body has no envelope to inspect, so it fails here as a
            // ConversionException instead of reaching the parser.
            if (Strings.isNullOrEmpty(jsonString)) {
                throw new ConversionException(new IllegalArgumentException("Response must not be null or empty string"));
            }

            JsonNode responseNode = Jackson.stringToNode(jsonString);

            // A non-OK envelope can only be decoded when the declared return type is exactly
            // CCheckError; for any other type it becomes a ConversionException, so callers must
            // ask for CCheckError to read the error.
            if (!isStatusOk(responseNode)) {
                // ERROR
                if (CCheckError.class == type) {
                    return Jackson.nodeToObject(getErrorNode(responseNode), jType);
                } else {
                    throw new ConversionException(new IllegalArgumentException("Error String must be casted to ErrorResponse"));
                }
            } else {
                // OK
                return Jackson.nodeToObject(getResultNode(responseNode), jType);
            }
        } catch (IOException e) {
            // Read and parse failures are wrapped, so Retrofit only ever sees ConversionException
            // from this method.
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(Object data) {
        try {
            String json = Jackson.objectToString(data);
            return new TypedByteArray("application/json; charset=UTF-8", json.getBytes("UTF-8"));
        } catch (JsonProcessingException | UnsupportedEncodingException e) {
            // toBody may not throw checked exceptions, so a serialization or encoding failure
            // surfaces as an AssertionError.
            throw new AssertionError(e);
        }
    }

    /**
     * A body without a status field counts as not OK and is therefore handled as an error
     * envelope.
     */
    private boolean isStatusOk(@Nonnull JsonNode bodyNode) {
        if (bodyNode.has("status")) {
            return Jackson.nodeToObject(bodyNode.get("status"), CCheckStatus.class) == CCheckStatus.OK;
        } else {
            return false;
        }
    }

    private JsonNode getErrorNode(@Nonnull JsonNode bodyNode) {
        // JsonNode.get returns null when the key is absent.
        return bodyNode.get("error");
    }

    private JsonNode getResultNode(@Nonnull JsonNode bodyNode) {
        return bodyNode.get("result");
    }
}

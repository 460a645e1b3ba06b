/*
 * Retrofit converter that maps JSON response bodies to Java objects with Jackson and turns request
 * objects into UTF-8 JSON. fromBody reads the body into a string and rejects empty input. It then
 * parses the string into a tree to look for a top-level error field, and lets such a body through
 * only when the requested type is APIErrorResponse. Any other body is bound straight to the target
 * type.
 */
package kr.co.talvatix.android.couple.between.api.converter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Strings;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

import javax.annotation.Nonnull;

import kr.co.talvatix.android.couple.between.BetweenConversionException;
import kr.co.talvatix.android.couple.between.api.APIConst;
import kr.co.talvatix.android.couple.between.api.model.APIErrorResponse;
import kr.co.talvatix.between.utils.ConverterUtils;
import kr.co.talvatix.serial.jackson.Jackson;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class JacksonAPIConverter implements Converter {
    @Override
    public Object fromBody(final TypedInput body, final Type type) throws ConversionException {
        try {

            final JavaType jacksonType = Jackson.getType(type);

            final String bodyString = ConverterUtils.readString(body);

            // A null or empty body, such as a response with no content, becomes a
            // ConversionException wrapping an IllegalArgumentException.
            if (Strings.isNullOrEmpty(bodyString)) {
                throw new ConversionException(new IllegalArgumentException("Response must not be null or empty string"));
            }

            // The tree is used only to check top-level keys; the result is bound from the string
            // again, so a valid body is parsed twice.
            final JsonNode bodyNode = Jackson.stringToNode(bodyString);

            if (hasErrorNode(bodyNode)) {

                // This is an identity comparison, so a subclass of APIErrorResponse or a
                // parameterized Type does not match, and the body is rejected with a
                // BetweenConversionException that carries the raw body string.
                if (APIErrorResponse.class != type) {
                    throw new BetweenConversionException(new IllegalArgumentException("Error String must be casted to ErrorResponse"), bodyString);
                }

                // Error node 가 포함된 응답을 APIErrorResponse 로 변환한다.
                return Jackson.stringToObject(ConverterUtils.readString(body), jacksonType);
            }

            // Ok Type
            return Jackson.stringToObject(bodyString, jacksonType);

        } catch (final IOException e) {
            // Failures while reading or parsing reach Retrofit as a ConversionException.
            throw new ConversionException(e);
        }
    }


    @Override
    public TypedOutput toBody(final Object object) {
        try {
            final String bodyString = Jackson.objectToString(object);
            // The JSON string is encoded as UTF-8 bytes and labelled with a matching content type.
            return new TypedByteArray("application/json; charset=UTF-8", bodyString.getBytes("UTF-8"));
        } catch (JsonProcessingException | UnsupportedEncodingException e) {
            // toBody declares no checked exceptions, so a serialization failure comes out as an
            // unchecked AssertionError; the encoding branch cannot occur because every JVM
            // supports UTF-8.
            throw new AssertionError(e);
        }
    }

    /**
     * Returns true when the node has a top-level error field; has does not look into nested
     * objects, so {"data":{"error":1}} gives false.
     */
    public static boolean hasErrorNode(@Nonnull final JsonNode node) {
        return node.has(APIConst.KEY_ERROR);
    }
}

/*
 * Retrofit converter that reads and writes JSON through the Jackson helper. fromBody reads the
 * whole body as text, rejects an empty one, and checks the parsed tree for a top-level "error"
 * field: if present, only a request for APIErrorResponse is decoded, and any other target type
 * gets a BetweenConversionException carrying the text. toBody serialises any object to UTF-8 JSON
 * bytes.
 */
package kr.co.talvatix.between.api.converter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Strings;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

import javax.annotation.Nonnull;

import kr.co.talvatix.between.BetweenConversionException;
import kr.co.talvatix.between.api.model.APIErrorResponse;
import kr.co.talvatix.between.utils.ConverterUtils;
import kr.co.talvatix.serial.jackson.Jackson;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class JacksonAPIConverter implements Converter {

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        final Object result;
        try {
            final JavaType javaType = Jackson.constructType(type);
            final String str = ConverterUtils.readString(body);

            if (!Strings.isNullOrEmpty(str)) {

                // The text is parsed twice, once as a tree for this error check and once into the
                // target type.
                if (hasError(Jackson.readTree(str))) {
                    if (APIErrorResponse.class == type) {
                        result = Jackson.readValue(ConverterUtils.readString(body), javaType);
                    } else {
                        // BetweenConversionException is a ConversionException, not an IOException,
                        // so it passes the catch below and leaves the method as is.
                        throw new BetweenConversionException(new IllegalArgumentException(
                                "Error String must be casted to ErrorResponse"), str);
                    }
                } else {
                    result = Jackson.readValue(str, javaType);
                }
            } else {
                throw new ConversionException(new IllegalArgumentException("Response must not be null or empty string"));
            }
        } catch (IOException e) {
            throw new ConversionException(e);

        }
        return result;
    }



    @Override
    public TypedOutput toBody(Object object) {
        try {
            final String json = Jackson.writeValueAsString(object);
            return new TypedByteArray("application/json; charset=UTF-8", json.getBytes("UTF-8"));
        } catch (JsonProcessingException | UnsupportedEncodingException e) {
            // Checked exceptions are rethrown as an unchecked AssertionError, so toBody declares
            // none.
            throw new AssertionError(e);
        }
    }

    /**
     * True whenever the node has a field named "error", whatever its value, even JSON null; e.g.
     * {"error":null} gives true and {"data":[]} false.
     */
    public static boolean hasError(@Nonnull final JsonNode node) {
        return node.has("error");
    }
}

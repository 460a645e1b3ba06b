/*
 * Converts Retrofit response bodies to model objects and model objects to request bodies as JSON.
 * fromBody reads the whole body as text, rejects a null or empty one, and then checks for a
 * top-level "error" field. A response with that field may only be bound to CBankError, and in that
 * case only the error subtree is bound. Any other response binds the full tree to the requested
 * type, and toBody serializes objects to a UTF-8 JSON byte array.
 */
package kr.co.talvatix.android.couple.between.bank.converter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Strings;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

import javax.annotation.Nonnull;

import kr.co.talvatix.android.couple.between.bank.model.CBankError;
import kr.co.talvatix.between.utils.ConverterUtils;
import kr.co.talvatix.serial.jackson.Jackson;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * Jackson reflection data binding based converter
 */
public class JacksonBankConverter implements Converter {

    @Override
    public Object fromBody(final TypedInput body, final Type type) throws ConversionException {
        try {

            final JavaType javaType = Jackson.getType(type);
            // A null or empty read ends in a ConversionException before any parsing is attempted.
            final String string = ConverterUtils.readString(body);

            if (Strings.isNullOrEmpty(string)) {
                throw new ConversionException(new IllegalArgumentException("Response must not be null or empty string"));
            } else {
                final JsonNode rootNode = Jackson.stringToNode(string);
                if (getErrorNode(rootNode) != null) {
                    // This compares types by identity, not assignability, so a subclass of
                    // CBankError or a parameterized type is refused.
                    if (CBankError.class != type) {
                        throw new ConversionException(new IllegalArgumentException(
                                "Error String must be casted to ErrorResponse"));
                    } else {
                        return Jackson.nodeToObject(getErrorNode(rootNode), javaType);
                    }
                }

                return Jackson.nodeToObject(rootNode, javaType);
            }
        } catch (final IOException e) {
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(final Object object) {
        try {
            final String string = Jackson.objectToString(object);
            return new TypedByteArray("application/json; charset=UTF-8", string.getBytes("UTF-8"));
        } catch (JsonProcessingException | UnsupportedEncodingException e) {
            // Every JVM must support UTF-8, so the realistic cause here is a serialization
            // failure, and it is raised as an Error rather than a checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Returns null when the root has no "error" field, which is how fromBody tells a success body
     * from a failure body.
     */
    private JsonNode getErrorNode(@Nonnull final JsonNode rootNode) {
        return rootNode.get("error");
    }
}

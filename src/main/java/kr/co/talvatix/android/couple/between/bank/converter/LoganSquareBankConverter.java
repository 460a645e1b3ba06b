/*
 * Turns bank server bodies into models for Retrofit 1 and turns models into JSON request bodies.
 * fromBody reads the whole body as a string and parses it once into a Jackson tree to look for a
 * top-level "error" member. It then passes either the whole JSON or only the error object to
 * LoganSquareAPIConverter.parse. toBody serializes with LoganSquareAPIConverter.serialize and
 * sends the result as UTF-8 JSON.
 */
package kr.co.talvatix.android.couple.between.bank.converter;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Strings;

import java.io.IOException;
import java.lang.reflect.Type;

import kr.co.talvatix.android.couple.between.api.converter.LoganSquareAPIConverter;
import kr.co.talvatix.android.couple.between.bank.model.CBankError;
import kr.co.talvatix.between.utils.ConverterUtils;
import kr.co.talvatix.serial.jackson.Jackson;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * LoganSquare converter of this server's responses; models without a LoganSquare mapper are read
 * as LoganSquareAPIConverter reads them.
 */
public class LoganSquareBankConverter implements Converter {

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        try {
            String json = ConverterUtils.readString(body);
            // A missing or empty body fails conversion at once instead of parsing to null.
            if (Strings.isNullOrEmpty(json)) {
                throw new ConversionException(new IllegalArgumentException("Response must not be null or empty string"));
            }
            JsonNode root = Jackson.stringToNode(json);
            // A top-level error is read only as CBankError, from the inner error object.
            if (root.get("error") != null) {
                // An error body fails conversion when the caller expected any other type, so an
                // error answer can't become a model with empty fields.
                if (CBankError.class != type) {
                    throw new ConversionException(new IllegalArgumentException("Error String must be casted to ErrorResponse"));
                }
                // Only the inner object is parsed, e.g. {"error":{"type":"SAME_ACCOUNT"}} gives a
                // CBankError whose type is SAME_ACCOUNT.
                return LoganSquareAPIConverter.parse(root.get("error").toString(), type);
            }
            return LoganSquareAPIConverter.parse(json, type);
        } catch (IOException | RuntimeException e) {
            // The ConversionExceptions thrown above are neither IOException nor RuntimeException,
            // so they pass through unwrapped; only read and parse failures are wrapped here.
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(Object object) {
        try {
            return new TypedByteArray("application/json; charset=UTF-8", LoganSquareAPIConverter.serialize(object).getBytes("UTF-8"));
        } catch (IOException e) {
            // toBody can't throw a checked exception, so a failure to serialize or encode ends the
            // call as an AssertionError.
            throw new AssertionError(e);
        }
    }
}

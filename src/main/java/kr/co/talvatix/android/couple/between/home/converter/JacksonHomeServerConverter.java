/*
 * Converts home server bodies with the shared Jackson helper. Each response is read whole into a
 * string and bound to the requested type, and request objects are written as UTF-8 JSON. Unlike
 * the OAuth converter, this one makes no status check.
 */
package kr.co.talvatix.android.couple.between.home.converter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

import kr.co.talvatix.between.utils.ConverterUtils;
import kr.co.talvatix.serial.jackson.Jackson;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class JacksonHomeServerConverter implements Converter {
    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        try {
            JavaType jacksonType = Jackson.getType(type);
            final String bodyString = ConverterUtils.readString(body);
            return Jackson.stringToObject(bodyString, jacksonType);
        } catch (IOException e) {
            // Read or parse failures are wrapped so that Retrofit reports a conversion error.
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(Object object) {
        try {
            String json = Jackson.objectToString(object);
            return new TypedByteArray("application/json; charset=UTF-8", json.getBytes("UTF-8"));
        } catch (JsonProcessingException | UnsupportedEncodingException e) {
            // Java always provides UTF-8, so only a serialization failure reaches this point, and
            // it surfaces as an Error rather than a checked exception.
            throw new AssertionError(e);
        }
    }
}

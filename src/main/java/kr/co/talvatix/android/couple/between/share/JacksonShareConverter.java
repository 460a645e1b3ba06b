/*
 * Retrofit converter that reads and writes JSON bodies through the shared Jackson helper. fromBody
 * reads the whole body as a string and maps it to the requested type, and toBody serializes an
 * object to UTF-8 JSON bytes with a matching content type.
 */
package kr.co.talvatix.android.couple.between.share;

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

public class JacksonShareConverter implements Converter {

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        try {
            JavaType jsonType = Jackson.getType(type);
            return Jackson.stringToObject(ConverterUtils.readString(body), jsonType);
        } catch (IOException e) {
            // IOException from reading or parsing becomes ConversionException, the only checked
            // exception Converter.fromBody declares.
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(Object object) {
        try {
            String json = Jackson.objectToString(object);
            return new TypedByteArray("application/json; charset=UTF-8", json.getBytes("UTF-8"));
        } catch (JsonProcessingException | UnsupportedEncodingException e) {
            // Converter.toBody declares no checked exceptions, so failures surface as an
            // AssertionError. UTF-8 is always supported by the Java platform, so in practice only
            // serialization can fail here.
            throw new AssertionError(e);
        }
    }

}

/*
 * Retrofit converter that reads each response body as a string through ConverterUtils and parses
 * it with the shared Jackson helper into the requested type. In the other direction, it serializes
 * objects to JSON and sends them as UTF-8 bytes.
 */
package kr.co.talvatix.android.couple.kakao.service;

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

public class JacksonKakaoConverter implements Converter {
    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        try {
            JavaType javaType = Jackson.getType(type);
            String json = ConverterUtils.readString(body);
            return Jackson.stringToObject(json, javaType);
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
            // UTF-8 support is required of every JVM, so a serialization failure is the realistic
            // cause here. It is rethrown unchecked because toBody cannot declare checked
            // exceptions.
            throw new AssertionError(e);
        }
    }
}

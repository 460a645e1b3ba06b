/*
 * Converts Retrofit 1 bodies for the ad server adapter. A response is read fully into a string and
 * parsed by LoganSquareAPIConverter.parse for the requested type. A request object is written as
 * JSON by LoganSquareAPIConverter.serialize.
 */
package kr.co.talvatix.android.couple.between.lugia.converter;


import java.io.IOException;
import java.lang.reflect.Type;

import kr.co.talvatix.android.couple.between.api.converter.LoganSquareAPIConverter;
import kr.co.talvatix.between.utils.ConverterUtils;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * LoganSquare converter of this server's responses; models without a LoganSquare mapper are read
 * as LoganSquareAPIConverter reads them.
 */
public class LoganSquareLugiaConverter implements Converter {

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        try {
            String json = ConverterUtils.readString(body);
            return LoganSquareAPIConverter.parse(json, type);
        } catch (IOException | RuntimeException e) {
            // Read and parse failures, checked or not, reach Retrofit wrapped in a
            // ConversionException.
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(Object object) {
        try {
            // The content type names UTF-8, which matches the charset used to encode the bytes.
            return new TypedByteArray("application/json; charset=UTF-8", LoganSquareAPIConverter.serialize(object).getBytes("UTF-8"));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}

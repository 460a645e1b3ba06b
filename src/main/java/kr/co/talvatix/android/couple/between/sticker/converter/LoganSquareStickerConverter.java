/*
 * A Retrofit converter for enveloped responses. fromBody reads the body, parses it into a Jackson
 * tree and, depending on the status and the requested type, passes one sub-object back to
 * LoganSquareAPIConverter.parse as JSON text. toBody writes the object as UTF-8 JSON with no
 * envelope added.
 */
package kr.co.talvatix.android.couple.between.sticker.converter;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Strings;

import java.io.IOException;
import java.lang.reflect.Type;

import kr.co.talvatix.android.couple.between.api.converter.LoganSquareAPIConverter;
import kr.co.talvatix.android.couple.between.sticker.model.CStickerError;
import kr.co.talvatix.between.utils.ConverterUtils;
import kr.co.talvatix.serial.jackson.Jackson;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * LoganSquare converter of this server's responses, unwrapped from their status and result;
 * models without a LoganSquare mapper are read as LoganSquareAPIConverter reads them.
 */
public class LoganSquareStickerConverter implements Converter {

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        try {
            String json = ConverterUtils.readString(body);
            // A null or empty body is rejected before Jackson sees it, with its own message.
            if (Strings.isNullOrEmpty(json)) {
                throw new ConversionException(new IllegalArgumentException("Response must not be null or empty string"));
            }
            JsonNode root = Jackson.stringToNode(json);
            // Only a response whose status is OK carries a result; an error is read only as
            // CStickerError.
            if (root.has("status") && "OK".equals(root.get("status").asText())) {
                // The result node is turned back into text and parsed again for the target type;
                // for {"status":"OK","result":{...}} only the inner object is mapped. If "result"
                // is missing, get returns null and toString throws NullPointerException, which the
                // catch turns into a ConversionException.
                return LoganSquareAPIConverter.parse(root.get("result").toString(), type);
            }
            // A missing status or any status other than OK lands here. Only a request for
            // CStickerError is given the error node, so a request for an ordinary model fails here
            // instead of being filled from error fields.
            if (CStickerError.class != type) {
                throw new ConversionException(new IllegalArgumentException("Error String must be casted to ErrorResponse"));
            }
            return LoganSquareAPIConverter.parse(root.get("error").toString(), type);
        } catch (IOException | RuntimeException e) {
            // ConversionException is a checked Exception, neither IOException nor
            // RuntimeException, so the ones thrown above pass through without being wrapped again.
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(Object object) {
        try {
            return new TypedByteArray("application/json; charset=UTF-8", LoganSquareAPIConverter.serialize(object).getBytes("UTF-8"));
        } catch (IOException e) {
            // An IOException from serializing or encoding becomes an AssertionError, because
            // toBody declares no checked exception.
            throw new AssertionError(e);
        }
    }
}

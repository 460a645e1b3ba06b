/*
 * Converts OAuth server bodies with the shared Jackson helper, checking the reply's status field
 * before binding. fromBody rejects empty bodies, parses the text into a tree, and asks isStatusOk
 * whether the status is OK. A reply that is not OK may only be bound to OAuthErrorResponse, while
 * an OK reply is bound to any requested type. toBody writes objects as UTF-8 JSON.
 */
package kr.co.talvatix.android.couple.between.oauth.converter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Strings;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

import javax.annotation.Nonnull;

import kr.co.talvatix.between.oauth.model.COAuthStatus;
import kr.co.talvatix.android.couple.between.oauth.service.response.OAuthErrorResponse;
import kr.co.talvatix.between.utils.ConverterUtils;
import kr.co.talvatix.serial.jackson.Jackson;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class JacksonOAuthConverter implements Converter {
    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        try {
            JavaType jacksonType = Jackson.getType(type);
            final String bodyString = ConverterUtils.readString(body);
            // A null or empty body fails before parsing. This ConversionException is not an
            // IOException, so it bypasses the catch below and reaches the caller unchanged.
            if(Strings.isNullOrEmpty(bodyString)){
                throw new ConversionException(new IllegalArgumentException("Response must not be null or empty string"));
            }

            final JsonNode resultNode = Jackson.stringToNode(bodyString);

            Object result;
            if (!isStatusOk(resultNode)) {
                // The identity test matches only the exact class, so a request for any other type,
                // including a subclass, fails when the status is missing or not OK.
                if (OAuthErrorResponse.class == type) {
                    result = Jackson.nodeToObject(resultNode, jacksonType);
                } else {
                    throw new ConversionException(new IllegalArgumentException("Error String must be casted to ErrorResponse"));
                }
            } else {
                result = Jackson.nodeToObject(resultNode, jacksonType);
            }

            return result;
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
            throw new AssertionError(e);
        }
    }

    /**
     * A missing status field counts as not OK, so a body such as {"token":"x"} is accepted only
     * when the caller asked for OAuthErrorResponse.
     */
    private boolean isStatusOk(@Nonnull JsonNode json) {
        if (json.has("status")) {
            final COAuthStatus status = Jackson.nodeToObject(json.get("status"), COAuthStatus.class);
            return status == COAuthStatus.OK;
        }
        return false;
    }


}

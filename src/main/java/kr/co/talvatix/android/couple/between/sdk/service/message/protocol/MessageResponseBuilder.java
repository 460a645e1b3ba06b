/*
 * Turns a raw Thrift result into a MessageResponse. The typed result is produced by ThriftBind,
 * using the Jackson type derived from the builder's TypeToken, and the raw object is kept next to
 * it. Instances come only from the two create factories: one for plain classes and one for generic
 * types captured in a TypeToken. Requests such as GetChatroomRequest keep one in a static field
 * and return it from getResponseBuilder.
 */
package kr.co.talvatix.android.couple.between.sdk.service.message.protocol;

import com.google.common.reflect.TypeToken;

import kr.co.talvatix.between.sdk.BetweenClientException;
import kr.co.talvatix.android.couple.between.sdk.client.alfred.BetweenAlfredResponseBuilder;
import kr.co.talvatix.serial.jackson.Jackson;
import kr.co.talvatix.serial.thrift.ThriftBind;

import org.apache.thrift.TBase;

/**
 * Class to build {@link MessageResponse} created by thrift.
 * 
 */
public final class MessageResponseBuilder<Result> implements BetweenAlfredResponseBuilder<Result, MessageResponse<Result>> {

    /**
     * Holds the full target type including type arguments, which a Class alone cannot express. It
     * is never changed after construction, so one builder can serve many requests.
     */
    private TypeToken<Result> typeToken;

    public static <T> MessageResponseBuilder<T> create(Class<T> clazz) {
        return new MessageResponseBuilder<T>(TypeToken.of(clazz));
    }

    public static <T> MessageResponseBuilder<T> create(TypeToken<T> typeToken) {
        return new MessageResponseBuilder<T>(typeToken);
    }

    private MessageResponseBuilder(TypeToken<Result> typeToken) {
        this.typeToken = typeToken;
    }

    @Override
    public MessageResponse<Result> build(TBase<?, ?> raw) throws BetweenClientException {
        try {
            // Any failure during conversion, including one thrown by ThriftBind, reaches the catch
            // below and is rethrown as a PROCESS BetweenClientException.
            Object cobject = ThriftBind.toCObject(raw, Jackson.getType(typeToken.getType()));
            MessageResponse<Result> response = new MessageResponse<Result>();
            // The untouched Thrift object is stored alongside the converted result so callers can
            // reach either.
            response.setRawResult(raw);
            response.setResult((Result) cobject);
            return response;
        } catch (Exception ex) {
            throw BetweenClientException.ErrorType.PROCESS.create(ex);
        }
    }
}

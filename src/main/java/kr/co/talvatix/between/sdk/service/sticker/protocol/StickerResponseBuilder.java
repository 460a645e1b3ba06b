/*
 * Turns an Apache HttpResponse into a StickerResponse by reading the body as UTF-8 text and
 * deserializing it with Jackson into the JavaType fixed at creation. Instances are made only
 * through create. Each request class keeps one builder in a static field and returns it from
 * buildResponseBuilder. The JavaType is the builder's only state and is set once in the
 * constructor.
 */
package kr.co.talvatix.between.sdk.service.sticker.protocol;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Lists;

import java.io.IOException;

import kr.co.talvatix.between.sdk.BetweenClientException;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponse;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.util.EntityUtils;

public final class StickerResponseBuilder<Result> implements BetweenHttpResponseBuilder {

    /**
     * The full generic target, for example StickerResult<Boolean>, so Jackson can build the nested
     * result type.
     */
    private JavaType javaType;
    
    /* (non-Javadoc)
     * @see kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder#build(org.apache.http.HttpResponse)
     */
    @Override
    public BetweenHttpResponse build(HttpResponse httpResponse) throws ParseException, IOException, BetweenClientException {
        return parseResponse(httpResponse);
    }

    /**
     * Creates new instance with javaType
     * @param javaType
     * @return
     */
    public static <Result> StickerResponseBuilder<Result> create(JavaType javaType) {
        return new StickerResponseBuilder<Result>(javaType);
    }
    
    private StickerResponseBuilder(JavaType javaType) {
        this.javaType = javaType;
    }

    /**
     * Parse the response of HttpResponse.
     *
     * @param response
     * @return
     * @throws ParseException
     * @throws IOException
     * @throws BetweenClientException
     */
    public StickerResponse<Result> parseResponse(HttpResponse response) throws ParseException, IOException, BetweenClientException {

        // The whole body is read into a string first, so it can both be parsed and be stored on
        // the response. A failure while reading happens outside the try and propagates as a plain
        // IOException.
        String body = EntityUtils.toString(response.getEntity(), "utf8");
        try {
            // JsonProcessingException is caught before IOException because it is a subclass of it.
            // Both are wrapped as a BetweenClientException of type PROCESS.
            Result result = Jackson.readValue(body, javaType);
            StickerResponse<Result> stickerResponse = new StickerResponse<Result>();
            // The status line and headers are copied whatever the HTTP status code, so an error
            // reply whose body is valid JSON still yields a response.
            stickerResponse.setStatusLine(response.getStatusLine());
            stickerResponse.setHeaders(Lists.newArrayList(response.getAllHeaders()));
            stickerResponse.setResult(result);
            stickerResponse.setBody(body);
            return stickerResponse;
        }
        catch(JsonProcessingException e) {
            throw new BetweenClientException(BetweenClientException.ErrorType.PROCESS, e);
        }
        catch(IOException e) {
            throw new BetweenClientException(BetweenClientException.ErrorType.PROCESS, e);
        }
        
    }

}

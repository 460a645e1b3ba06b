/*
 * Turns a raw HTTP response into an OAuthResponse: it reads the whole body as text, maps it with
 * Jackson into the result type fixed at creation, and stores the status line, headers and body
 * alongside the parsed result.
 */
package kr.co.talvatix.between.sdk.service.oauth.protocol;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Lists;

import java.io.IOException;

import kr.co.talvatix.between.sdk.BetweenClientException;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponse;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.oauth.model.COAuthResult;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.util.EntityUtils;

public final class OAuthResponseBuilder<Result extends COAuthResult> implements BetweenHttpResponseBuilder {
    /**
     * Built once by create from the result class, so one builder serves every response of that
     * type.
     */
    private JavaType javaType;

    public static <Result extends COAuthResult> OAuthResponseBuilder<Result> create(Class<Result> resultClazz) {
        return new OAuthResponseBuilder<Result>(Jackson.constructType(resultClazz));
    }

    private OAuthResponseBuilder(JavaType javaType) {
        this.javaType = javaType;
    }

    public OAuthResponse<Result> parseResponse(HttpResponse response) throws ParseException, IOException, BetweenClientException {
        // The body is read before the try, so an I/O failure here reaches the caller as a plain
        // IOException instead of being wrapped.
        String body = EntityUtils.toString(response.getEntity(), "utf8");
        try {
            COAuthResult result = (COAuthResult) Jackson.readValue(body, javaType);
            OAuthResponse<Result> oauthResponse = new OAuthResponse<>();
            oauthResponse.setStatusLine(response.getStatusLine());
            oauthResponse.setHeaders(Lists.newArrayList(response.getAllHeaders()));
            oauthResponse.setBody(body);
            // The cast is unchecked; it relies on readValue having produced an instance of the
            // type built from the result class in create.
            oauthResponse.setResult((Result) result);
            return oauthResponse;
        } catch (JsonProcessingException e) {
            throw new BetweenClientException(BetweenClientException.ErrorType.PROCESS, e);
        } catch (IOException e) {
            throw new BetweenClientException(BetweenClientException.ErrorType.PROCESS, e);
        }
    }

    @Override
    public BetweenHttpResponse build(HttpResponse response) throws ParseException, IOException, BetweenClientException {
        return parseResponse(response);
    }
}

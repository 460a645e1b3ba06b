/*
 * Contract for a request: createHttpRequest builds the Apache request from the client, and
 * getResponseBuilder supplies the converter that BetweenHttpClient.execute applies to the reply.
 */
package kr.co.talvatix.between.sdk.client.http;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import org.apache.http.client.methods.HttpUriRequest;

public interface BetweenHttpRequest<Result, Response extends BetweenHttpResponse<Result>> {

    BetweenHttpResponseBuilder<Result, Response> getResponseBuilder();

    HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException;

}

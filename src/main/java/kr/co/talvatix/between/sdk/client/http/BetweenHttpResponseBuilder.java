/*
 * Converts a raw HttpResponse into the typed Response. execute maps ParseException to PROTOCOL and
 * IOException to NETWORK, and rethrows BetweenClientException unchanged.
 */
package kr.co.talvatix.between.sdk.client.http;

import java.io.IOException;

import kr.co.talvatix.between.sdk.BetweenClientException;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;

public interface BetweenHttpResponseBuilder<Result, Response extends BetweenHttpResponse<Result>> {

    Response build(HttpResponse httpResponse) throws ParseException, IOException, BetweenClientException;

}

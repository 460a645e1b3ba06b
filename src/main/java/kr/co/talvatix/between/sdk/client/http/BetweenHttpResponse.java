/*
 * Read-only view of an HTTP reply, giving its status line, its headers and its body as a string.
 */
package kr.co.talvatix.between.sdk.client.http;

import java.util.Collection;

import org.apache.http.Header;
import org.apache.http.StatusLine;

public interface BetweenHttpResponse<Result> {

    StatusLine getStatusLine();

    Collection<Header> getHeaders();

    String getBody();

}

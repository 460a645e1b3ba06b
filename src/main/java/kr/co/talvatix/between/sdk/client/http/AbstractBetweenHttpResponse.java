/*
 * Mutable base for responses. Its setters store the status line, headers and body that the
 * BetweenHttpResponse getters return, so a response builder can fill one in after reading an HTTP
 * reply. Every field is null until its setter runs.
 */
package kr.co.talvatix.between.sdk.client.http;

import java.util.Collection;

import org.apache.http.Header;
import org.apache.http.StatusLine;

public abstract class AbstractBetweenHttpResponse<Result> implements BetweenHttpResponse<Result> {

    private StatusLine statusLine;

    private Collection<Header> headers;

    private String body;

    public void setStatusLine(StatusLine statusLine) {
        this.statusLine = statusLine;
    }

    @Override
    public StatusLine getStatusLine() {
        return this.statusLine;
    }

    public void setHeaders(Collection<Header> headers) {
        this.headers = headers;
    }

    @Override
    public Collection<Header> getHeaders() {
        return this.headers;
    }

    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public String getBody() {
        return this.body;
    }

    @Override
    public String toString() {
        // Formats the status line, a comma and the body, for example "HTTP/1.1 200 OK, {}".
        return String.format("%s, %s", this.statusLine.toString(), this.body);
    }

}

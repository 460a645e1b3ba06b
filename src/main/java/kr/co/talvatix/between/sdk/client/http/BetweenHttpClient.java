/*
 * Runs BetweenHttpRequest objects over an Apache HttpClient. execute asks the request for an
 * HttpUriRequest, passing this client so the request can read its URI. It then adds the User-Agent
 * header, sends the request and lets the request's own response builder convert the raw reply.
 * Failures are logged at info level and rethrown as BetweenClientException, with an ErrorType
 * chosen by the exception's class.
 */
package kr.co.talvatix.between.sdk.client.http;

import com.google.common.base.Strings;
import com.google.common.base.Throwables;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.BetweenClientException;
import kr.co.talvatix.between.sdk.BetweenClientException.ErrorType;
import kr.co.talvatix.between.sdk.BetweenClientLogger;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.slf4j.Logger;

public class BetweenHttpClient {

    private static final Logger LOG = BetweenClientLogger.logger;

    /**
     * Only stored here and read back through getUri; execute never reads it directly.
     */
    private URI uri;

    private String userAgent;

    private boolean logEnabled;

    private final HttpClient httpClient;

    public BetweenHttpClient(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    public URI getUri() {
        return uri;
    }

    public void setUri(URI uri) {
        this.uri = uri;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Reachable from subclasses and this package. The final cast to Response holds because the
     * request's own response builder produced the value.
     */
    protected  <Result, Response extends BetweenHttpResponse<Result>> Response execute(BetweenHttpRequest<Result, Response> request) throws BetweenClientException {
        BetweenHttpResponse betweenResponse = null;
        HttpResponse httpResponse = null;
        try {
            HttpUriRequest httpRequest = request.createHttpRequest(this);
            if (this.logEnabled) {
                LOG.debug("{}", new Object[] { httpRequest.getRequestLine() });
            }
            // The header is added only for a non-empty user agent, so a null or empty value sends
            // no User-Agent from here.
            if (!Strings.isNullOrEmpty(this.userAgent)) {
                httpRequest.addHeader("User-Agent", this.userAgent);
            }

            httpResponse = this.httpClient.execute(httpRequest);

            betweenResponse = request.getResponseBuilder().build(httpResponse);

            if (this.logEnabled) {
                LOG.debug("{} {} {}", new Object[] { betweenResponse.getStatusLine()
                                                                 .toString(),
                                                 betweenResponse.getHeaders(),
                                                 betweenResponse.getBody() });
            }

        } catch (ClientProtocolException protocolException) {
            // ClientProtocolException is a subclass of IOException, so this clause must come
            // before the IOException one or the code would not compile. Both this exception and
            // ParseException map to PROTOCOL.
            LOG.info(protocolException.getMessage(), protocolException);
            throw ErrorType.PROTOCOL.wrap(protocolException);
        } catch (IOException ioException) {
            // Any other I/O failure, whether from sending or from the response builder reading the
            // body, is classed as NETWORK.
            LOG.info(ioException.getMessage(), ioException);
            throw ErrorType.NETWORK.wrap(ioException);
        } catch (URISyntaxException syntaxException) {
            // URISyntaxException can only come from createHttpRequest, and it is classed as
            // PROCESS rather than as a network failure.
            LOG.info(syntaxException.getMessage(), syntaxException);
            throw ErrorType.PROCESS.wrap(syntaxException);
        } catch (ParseException parseException) {
            LOG.info(parseException.getMessage(), parseException);
            throw ErrorType.PROTOCOL.wrap(parseException);
        } catch (Throwable throwable) {
            LOG.info(throwable.getMessage(), throwable);
            // A BetweenClientException thrown by the response builder passes through with its own
            // ErrorType. Everything else, including Errors, is wrapped as UNKNOWN.
            Throwables.propagateIfInstanceOf(throwable, BetweenClientException.class);

            throw ErrorType.UNKNOWN.wrap(throwable);
        } finally {
            // Releases the connection; failures (including a missing response) are ignored
            try {
                httpResponse.getEntity().consumeContent();
            } catch (Exception e) {

            }
        }

        return (Response) betweenResponse;
    }

}

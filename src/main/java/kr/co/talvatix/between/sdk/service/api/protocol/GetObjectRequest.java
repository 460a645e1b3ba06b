/*
 * Base for calls that fetch a resource with a GET: the subclass sets a resource path, and
 * createHttpRequest puts it on the client's base URI and adds the authorization header.
 */
package kr.co.talvatix.between.sdk.service.api.protocol;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public abstract class GetObjectRequest<Result> extends APIRequest<Result> {

	// ~ Instance fields
	// ================================================================================================
	private String	resourcePath;

	protected void setResourcePath(final String resourcePath) {
		this.resourcePath = resourcePath;
	}

	@Override
	public HttpUriRequest createHttpRequest(final BetweenHttpClient httpClient) throws URISyntaxException, UnsupportedEncodingException {

		URIBuilder uriBuilder = new URIBuilder(httpClient.getUri());
		// The path gets one leading slash, so a resourcePath of users/42 becomes /users/42; a path
		// that was never set renders as /null.
		uriBuilder.setPath(String.format("/%s", this.resourcePath));

		return addAuthorizationHeader(new HttpGet(uriBuilder.build()));
	}
}

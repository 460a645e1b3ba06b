/*
 * Builds an authorized POST that attaches an external credential to a user, sent as a UTF-8
 * URL-encoded form. Callers set the user id, credential and force flag before createHttpRequest
 * reads them. The reply is typed as CExternalCredential through one builder shared by all
 * instances.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.registration;

import com.google.common.base.Charsets;
import com.google.common.collect.Lists;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.List;

import kr.co.talvatix.between.api.model.authentication.CExternalCredential;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.utils.ParamUtils;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class CreateExternalCredentialsRequest extends APIRequest<CExternalCredential> {

	/**
	 * Created once when the class loads and returned by both response-builder methods, so
	 * instances never build their own.
	 */
	private static final APIResponseBuilder<CExternalCredential> responseBuilder = APIResponseBuilder.forClass(CExternalCredential.class);
	
	/**
	 * Formatted straight into the path; if never set, String.format writes "null", giving
	 * /null/externalCredentials.
	 */
	private String userId;
	private CExternalCredential externalCredential;
	private boolean force;
	
	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}
	public void setUserId(final String userId) {
		this.userId = userId;
	}
	
	public void setExternalCredential(final CExternalCredential externalCredential) {
		this.externalCredential = externalCredential;
	}
	
	public void setForce(final boolean force) {
		this.force = force;
	}
	
	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient apiClient) throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder builder = new URIBuilder(apiClient.getUri());
		builder.setPath(String.format("/%s/externalCredentials", userId));
		HttpPost request = new HttpPost(builder.build());
		// Capacity 2 matches the most fields this request can send: the optional credential and
		// the force flag.
		List<NameValuePair> formParams = Lists.newArrayListWithCapacity(2);
		// A null credential leaves the field out of the form entirely; otherwise the credential
		// travels as JSON text inside this one form field.
		if (externalCredential != null) {
			formParams.add(new BasicNameValuePair("externalCredential", ParamUtils.toJson(externalCredential, CExternalCredential.class)));
		}
		// Force is always sent, as "true" or "false", and stays false if setForce was never
		// called.
		formParams.add(new BasicNameValuePair("force", String.valueOf(force)));
		// The form body is URL-encoded with the charset from Charsets.UTF_8.
		request.setEntity(new UrlEncodedFormEntity(formParams, Charsets.UTF_8.name()));
		return addAuthorizationHeader(request);
	}
	
	@Override
	public APIResponseBuilder<CExternalCredential> buildResponseBuilder() {
		return responseBuilder;
	}
}

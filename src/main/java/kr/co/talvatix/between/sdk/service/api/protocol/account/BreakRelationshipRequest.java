/*
 * Builds the POST that ends a relationship for a user, sending the email and password as a UTF-8
 * form and decoding the reply as a CValue<Boolean>. The user id goes into the path, the
 * credentials into the body, and the authorization header is added last.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.account;

import com.google.common.base.Charsets;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.CValue;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class BreakRelationshipRequest extends APIRequest<CValue<Boolean>> {

	/**
	 * Built once and shared by every instance; CValue is generic, so the parametric type
	 * CValue<Boolean> is constructed instead of passing a class.
	 */
	private static final APIResponseBuilder<CValue<Boolean>>	RESPONSE_BUILDER	= APIResponseBuilder
																								.forJavaType(Jackson.constructParametricType(
																										CValue.class,
																										Boolean.class));

	private String																userId;
	private String																email;
	private String																password;

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	public void setUserId(final String userId) {
		this.userId = userId;
	}

	public void setEmail(final String email) {
		this.email = email;
	}

	public void setPassword(final String password) {
		this.password = password;
	}

	@Override
	public HttpUriRequest createHttpRequest(final BetweenHttpClient httpClient) throws URISyntaxException, UnsupportedEncodingException {

		URIBuilder uriBuilder = new URIBuilder(httpClient.getUri());
		// With userId 42 the path becomes /42/breakRelationship; all three setters must be called
		// before this method, since the fields are read only here.
		uriBuilder.setPath(String.format("/%s/breakRelationship", this.userId));

		HttpPost httpPost = new HttpPost(uriBuilder.build());

		// The pairs are added in a fixed order, so the body reads email=...&password=..., each
		// value URL-encoded.
		List<NameValuePair> form = new ArrayList<NameValuePair>(2);
		form.add(new BasicNameValuePair("email", this.email));
		form.add(new BasicNameValuePair("password", this.password));

		// The form is URL-encoded in the charset from Charsets.UTF_8.
		UrlEncodedFormEntity postEntity = new UrlEncodedFormEntity(form, Charsets.UTF_8.name());
		httpPost.setEntity(postEntity);

		return addAuthorizationHeader(httpPost);
	}

	@Override
	public APIResponseBuilder<CValue<Boolean>> buildResponseBuilder() {
		return RESPONSE_BUILDER;
	}

}

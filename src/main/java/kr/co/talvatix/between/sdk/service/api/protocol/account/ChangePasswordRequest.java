/*
 * Builds the POST that changes a user's password: the user id goes into the path, the old and new
 * passwords into a UTF-8 form, and the reply is decoded as a CValue<Boolean>. All three fields
 * must be set before createHttpRequest, which reads them once.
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

public class ChangePasswordRequest extends APIRequest<CValue<Boolean>> {

	/**
	 * Shared by every instance; the parametric type is needed because a plain class cannot express
	 * CValue<Boolean>.
	 */
	private static final APIResponseBuilder<CValue<Boolean>>	RESPONSE_BUILDER	= APIResponseBuilder.forJavaType(Jackson.constructParametricType(
																								CValue.class,
																								Boolean.class));

	private String																userId;
	private String																prevPassword;
	private String																newPassword;

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	public void setUserId(final String userId) {
		this.userId = userId;
	}

	public void setPrevPassword(final String prevPassword) {
		this.prevPassword = prevPassword;
	}

	public void setNewPassword(final String newPassword) {
		this.newPassword = newPassword;
	}

	@Override
	public HttpUriRequest createHttpRequest(final BetweenHttpClient httpClient) throws URISyntaxException, UnsupportedEncodingException {

		URIBuilder uriBuilder = new URIBuilder(httpClient.getUri());
		// userId 42 gives /42/changePassword.
		uriBuilder.setPath(String.format("/%s/changePassword", this.userId));

		HttpPost httpPost = new HttpPost(uriBuilder.build());

		// The keys are prev_password and new_password, so the body reads
		// prev_password=...&new_password=...; both pairs are added even when a value is null.
		List<NameValuePair> form = new ArrayList<NameValuePair>(2);
		form.add(new BasicNameValuePair("prev_password", this.prevPassword));
		form.add(new BasicNameValuePair("new_password", this.newPassword));

		// UTF-8 decides how non-ASCII characters are percent-encoded, so a password containing é
		// is sent as %C3%A9.
		UrlEncodedFormEntity postEntity = new UrlEncodedFormEntity(form, Charsets.UTF_8.name());
		httpPost.setEntity(postEntity);

		return addAuthorizationHeader(httpPost);
	}

	@Override
	public APIResponseBuilder<CValue<Boolean>> buildResponseBuilder() {
		return RESPONSE_BUILDER;
	}
}

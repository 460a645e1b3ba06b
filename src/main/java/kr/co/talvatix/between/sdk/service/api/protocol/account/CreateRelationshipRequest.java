/*
 * Builds the POST that asks to create a relationship for a user, optionally naming the sending and
 * receiving phone numbers. Each phone is serialized by ParamUtils.toJson and sent as a form field,
 * the user id goes into the path, and the reply is decoded into a CreateRelationshipResult whose
 * status tells whether the relationship was made or left pending.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.account;

import com.google.common.base.Charsets;
import com.google.common.collect.Lists;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.List;

import kr.co.talvatix.between.api.model.user.CPhoneNumber;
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

public class CreateRelationshipRequest extends APIRequest<CreateRelationshipResult> {

	/**
	 * A plain class is enough here, so forClass is used; the builder is shared by every instance.
	 */
	private static final APIResponseBuilder<CreateRelationshipResult>	RESPONSE_BUILDER	= APIResponseBuilder
																																.forClass(CreateRelationshipResult.class);

	private String																										userId;

	private CPhoneNumber																							fromPhone;
	private CPhoneNumber																							toPhone;



	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	public void setUserId(final String userId) {
		this.userId = userId;
	}

	public void setFromPhone(final CPhoneNumber fromPhone) {
		this.fromPhone = fromPhone;
	}

	public void setToPhone(final CPhoneNumber toPhone) {
		this.toPhone = toPhone;
	}

	@Override
	public HttpUriRequest createHttpRequest(final BetweenHttpClient httpClient) throws URISyntaxException, UnsupportedEncodingException {

		URIBuilder uriBuilder = new URIBuilder(httpClient.getUri());
		// userId 42 gives /42/createRelationship.
		uriBuilder.setPath(String.format("/%s/createRelationship", userId));

		HttpPost httpPost = new HttpPost(uriBuilder.build());

		// Null phones are left out rather than sent empty; with neither set the form is empty and
		// the POST carries a body with no fields.
		List<NameValuePair> form = Lists.newArrayListWithCapacity(2);

		if (fromPhone != null) {
			// The sending phone goes under the key from as the string ParamUtils.toJson makes of
			// it; the receiving phone uses the key to.
			form.add(new BasicNameValuePair("from", ParamUtils.toJson(fromPhone, CPhoneNumber.class)));
		}

		if (toPhone != null) {
			form.add(new BasicNameValuePair("to", ParamUtils.toJson(toPhone, CPhoneNumber.class)));
		}

		UrlEncodedFormEntity postEntity = new UrlEncodedFormEntity(form, Charsets.UTF_8.name());
		httpPost.setEntity(postEntity);

		return addAuthorizationHeader(httpPost);
	}

	@Override
	public APIResponseBuilder<CreateRelationshipResult> buildResponseBuilder() {
		return RESPONSE_BUILDER;
	}
}

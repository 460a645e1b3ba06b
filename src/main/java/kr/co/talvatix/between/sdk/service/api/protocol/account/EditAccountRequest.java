/*
 * Builds the POST that edits a user's account settings: the user id goes into the path and only
 * the settings that were given go into a UTF-8 form. It replaces the inherited GET-building
 * createHttpRequest with one that posts to /{userId}/edit, and decodes the reply into a CAccount.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.account;

import com.google.common.base.Charsets;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.List;

import kr.co.talvatix.between.api.model.account.CAccount;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.GetObjectRequest;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class EditAccountRequest extends GetObjectRequest<CAccount> {

	// ~ Static fields/initializers
	// ================================================================================================
	private static final APIResponseBuilder<CAccount>	RESPONSE_BUILDER	= APIResponseBuilder.forClass(CAccount.class);

	// ~ Instance fields
	// ================================================================================================
	private String																userId;
	private String																email;
	private String																locale;
	/**
	 * Boxed so that null means the field is left out of the form.
	 */
	private Integer															timezone;
	private Integer															mcc;

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	// ~ Methods
	// ================================================================================================
	public void setUserId(final String userId) {
		this.userId = userId;
	}

	public void setEmail(final String email) {
		this.email = email;
	}

	public void setLocale(final String locale) {
		this.locale = locale;
	}

	public void setTimezone(final Integer timezone) {
		this.timezone = timezone;
	}

	public void setMcc(final Integer mcc) {
		this.mcc = mcc;
	}

	@Override
	public HttpUriRequest createHttpRequest(final BetweenHttpClient httpClient) throws URISyntaxException, UnsupportedEncodingException {

		URIBuilder uriBuilder = new URIBuilder(httpClient.getUri());
		// userId 42 gives /42/edit; the id must be set before this call, since it is read only
		// here.
		uriBuilder.setPath(String.format("/%s/edit", this.userId));

		HttpPost httpPost = new HttpPost(uriBuilder.build());

		// Three is only the starting capacity; up to four pairs may be added and the list grows as
		// needed.
		List<NameValuePair> form = Lists.newArrayListWithCapacity(3);

		// Strings are skipped when null or empty, numbers only when null, so email "" with
		// timezone 0 yields a body of just timezone=0.
		if (!Strings.isNullOrEmpty(email)) {
			form.add(new BasicNameValuePair("email", email));
		}
		if (!Strings.isNullOrEmpty(locale)) {
			form.add(new BasicNameValuePair("locale", locale));
		}
		if (timezone != null) {
			form.add(new BasicNameValuePair("timezone", String.valueOf(timezone)));
		}
		if (mcc != null) {
			form.add(new BasicNameValuePair("mcc", String.valueOf(mcc)));
		}

		// With nothing set the form is empty and the POST goes out with an empty body.
		UrlEncodedFormEntity postEntity = new UrlEncodedFormEntity(form, Charsets.UTF_8.name());
		httpPost.setEntity(postEntity);

		// Authorization is added last, after the body is in place, and only when a non-empty value
		// was set.
		return addAuthorizationHeader(httpPost);
	}

	@Override
	public APIResponseBuilder<CAccount> buildResponseBuilder() {
		return RESPONSE_BUILDER;
	}
}

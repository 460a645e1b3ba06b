/*
 * Builds an authorized POST to /registration/signUpV2 that sends email, password, locale and
 * timezone as a UTF-8 URL-encoded form. Callers set any of the four first; createHttpRequest adds
 * only those holding a value, so unset fields are left out of the body rather than sent empty. The
 * reply is read into SignUpV2Result through one shared builder.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.registration;

import com.google.common.base.Charsets;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.List;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class SignUpV2Request extends APIRequest<SignUpV2Result> {

	private static final APIResponseBuilder<SignUpV2Result> responseBuilder = APIResponseBuilder.forClass(SignUpV2Result.class);
	
	private String email;
	private String password;
	private String locale;
	/**
	 * Boxed so that null can mean not set; an int would always be sent, defaulting to 0.
	 */
	private Integer timezone;
	
	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}
	
	public void setEmail(final String email) {
		this.email = email;
	}
	
	public void setPassword(final String password) {
		this.password = password;
	}
	
	public void setLocale(final String locale) {
		this.locale = locale;
	}
	
	public void setTimezone(final Integer timezone) {
		this.timezone = timezone;
	}
	
	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient apiClient) throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder builder = new URIBuilder(apiClient.getUri());
		builder.setPath("/registration/signUpV2");
		HttpPost request = new HttpPost(builder.build());
		// Capacity 4 covers every field this request can send.
		List<NameValuePair> formParams = Lists.newArrayListWithCapacity(4);
		// Strings.isNullOrEmpty drops both null and "", so an empty email is left out just like a
		// missing one; password and locale follow the same rule.
		if (!Strings.isNullOrEmpty(email)) {
			formParams.add(new BasicNameValuePair("email", email));
		}
		if (!Strings.isNullOrEmpty(password)) {
			formParams.add(new BasicNameValuePair("password", password));
		}
		if (!Strings.isNullOrEmpty(locale)) {
			formParams.add(new BasicNameValuePair("locale", locale));
		}
		// Only null is skipped here, so a timezone of 0 is still sent as "0", and 540 as "540".
		if (timezone != null) {
			formParams.add(new BasicNameValuePair("timezone", String.valueOf(timezone)));
		}
		request.setEntity(new UrlEncodedFormEntity(formParams, Charsets.UTF_8.name()));
		return addAuthorizationHeader(request);
	}
	
	@Override
	public APIResponseBuilder<SignUpV2Result> buildResponseBuilder() {
		return responseBuilder;
	}
}

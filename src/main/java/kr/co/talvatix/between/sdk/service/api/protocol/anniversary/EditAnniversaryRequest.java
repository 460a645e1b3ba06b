/*
 * Builds an authorized form POST that updates an existing anniversary and parses the reply as
 * CAnniversary. The target id is taken from the anniversary itself. It sends the same form fields
 * as anniversary creation, but method and the recurring interval are optional, and the anniversary
 * passed in is never changed.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.anniversary;

import com.google.common.base.Charsets;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.between.api.model.calendar.CAlert;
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

public class EditAnniversaryRequest extends APIRequest<CAnniversary> {

	private static final APIResponseBuilder<CAnniversary>	responseBuilder	= APIResponseBuilder.forClass(CAnniversary.class);

	private CAnniversary									anniversary;

	public void setAnniversary(CAnniversary anniversary) {
		this.anniversary = anniversary;
	}

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {

		URIBuilder builder = new URIBuilder(client.getUri());
		// The id is read from the anniversary, so there is no separate id setter. Id n1 gives the
		// path /n1/v2.
		builder.setPath(String.format("/%s/v2", anniversary.getId()));

		HttpPost post = new HttpPost(builder.build());
		List<NameValuePair> parameters = new ArrayList<NameValuePair>(8);

		parameters.add(new BasicNameValuePair("date", anniversary.getDate()));
		parameters.add(new BasicNameValuePair("description", anniversary.getDescription()));

		// Method is optional here and left out when null. Type, below, is converted without a
		// check and must be set.
		if (anniversary.getMethod() != null) {
			parameters.add(new BasicNameValuePair("method", anniversary.getMethod().toString()));
		}

		parameters.add(new BasicNameValuePair("as_title", Boolean.toString(anniversary.getAsTitle())));
		parameters.add(new BasicNameValuePair("type", anniversary.getType().toString()));
		parameters.add(new BasicNameValuePair("note", anniversary.getNote()));
		parameters.add(new BasicNameValuePair("recurrent", Boolean.toString(anniversary.getRecurrent())));

		// Both conditions must hold. A recurring anniversary with no interval type sends
		// recurrent=true and no interval field, and no YEARLY default is filled in.
		if (anniversary.getRecurrent() && anniversary.getRecurrentIntervalType() != null) {
			parameters.add(new BasicNameValuePair("recurrent_interval_type", anniversary.getRecurrentIntervalType().toString()));
		}

		// The birthday user id is sent unconditionally, like date, description and note.
		parameters.add(new BasicNameValuePair("birthday_user_id", anniversary.getBirthdayUserId()));

		// The alert travels as JSON text in one form field and is left out when absent.
		if (anniversary.getAlert() != null) {
			parameters.add(new BasicNameValuePair("alert", ParamUtils.toJson(anniversary.getAlert(), CAlert.class)));
		}

		post.setEntity(new UrlEncodedFormEntity(parameters, Charsets.UTF_8.name()));
		return addAuthorizationHeader(post);
	}

	@Override
	public APIResponseBuilder<CAnniversary> buildResponseBuilder() {
		return responseBuilder;
	}
}

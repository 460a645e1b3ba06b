/*
 * Builds an authorized form POST that creates an anniversary under an account and parses the reply
 * as CAnniversaryWithOrders. The caller sets the account id and a filled CAnniversary.
 * createHttpRequest copies the anniversary's fields into form parameters and fills in a yearly
 * interval when a recurring anniversary has none.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.anniversary;

import com.google.common.base.Charsets;
import com.google.common.collect.Lists;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.List;

import kr.co.talvatix.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryWithOrders;
import kr.co.talvatix.between.api.model.calendar.CAlert;
import kr.co.talvatix.between.api.model.calendar.CRecurrentIntervalType;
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

public class CreateAnniversaryRequest extends APIRequest<CAnniversaryWithOrders> {

	private static final APIResponseBuilder<CAnniversaryWithOrders>	responseBuilder	= APIResponseBuilder.forClass(CAnniversaryWithOrders.class);

	private String													accountId;
	/**
	 * createHttpRequest reads this object and may change it. It must be non-null, and so must its
	 * method and type, which are converted with toString without a check.
	 */
	private CAnniversary											anniversary;

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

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
		// For account a1 the path is /a1/anniversaries/withOrders/v2.
		builder.setPath(String.format("/%s/anniversaries/withOrders/v2", accountId));

		HttpPost post = new HttpPost(builder.build());
		List<NameValuePair> parameters = Lists.newArrayListWithCapacity(8);

		// These seven fields are always sent, whatever their values, and the booleans go as the
		// strings true or false.
		parameters.add(new BasicNameValuePair("date", anniversary.getDate()));
		parameters.add(new BasicNameValuePair("description", anniversary.getDescription()));
		parameters.add(new BasicNameValuePair("method", anniversary.getMethod().toString()));
		parameters.add(new BasicNameValuePair("as_title", Boolean.toString(anniversary.getAsTitle())));
		parameters.add(new BasicNameValuePair("type", anniversary.getType().toString()));
		parameters.add(new BasicNameValuePair("note", anniversary.getNote()));
		parameters.add(new BasicNameValuePair("recurrent", Boolean.toString(anniversary.getRecurrent())));

		// A recurring anniversary with no interval type is set to YEARLY on the caller's own
		// object before sending. After this call the caller's anniversary reports YEARLY as well.
		// A non-recurring anniversary sends no interval field at all.
		if (anniversary.getRecurrent()) {
			if (anniversary.getRecurrentIntervalType() == null)
				anniversary.setRecurrentIntervalType(CRecurrentIntervalType.YEARLY);

			parameters.add(new BasicNameValuePair("recurrent_interval_type", anniversary.getRecurrentIntervalType().toString()));
		}

		parameters.add(new BasicNameValuePair("birthday_user_id", anniversary.getBirthdayUserId()));

		// The alert is sent as JSON text in a single form field, and the field is left out when
		// there is no alert.
		if (anniversary.getAlert() != null) {
			parameters.add(new BasicNameValuePair("alert", ParamUtils.toJson(anniversary.getAlert(), CAlert.class)));
		}

		post.setEntity(new UrlEncodedFormEntity(parameters, Charsets.UTF_8.name()));
		return addAuthorizationHeader(post);
	}

	@Override
	public APIResponseBuilder<CAnniversaryWithOrders> buildResponseBuilder() {
		return responseBuilder;
	}
}

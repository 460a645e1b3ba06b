/*
 * Builds an authorized form POST that sends a new ordering of an account's anniversaries and
 * parses the boolean reply wrapped in CValue. The caller sets the account id and the list of ids
 * in their new order. createHttpRequest sends the whole list as one JSON array field.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.anniversary;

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
import org.json.JSONArray;

public class RearrangeAnniversaryOrders extends APIRequest<CValue<Boolean>> {

	/**
	 * Because of erasure, a Class literal cannot carry the Boolean type argument. The builder is
	 * therefore made from a Jackson parametric type for CValue of Boolean.
	 */
	private static final APIResponseBuilder<CValue<Boolean>>	responseBuilder	= APIResponseBuilder.forJavaType(Jackson.constructParametricType(CValue.class, new Class[] { Boolean.class }));

	private String												accountId;
	private List<String>										orders;

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setOrders(List<String> orders) {
		this.orders = orders;
	}

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {

		URIBuilder builder = new URIBuilder(client.getUri());
		// For account a1 the path is /a1/anniversaries/orders.
		builder.setPath(String.format("/%s/anniversaries/orders", accountId));

		HttpPost post = new HttpPost(builder.build());
		List<NameValuePair> parameters = new ArrayList<NameValuePair>(2);

		// The list order is kept. Orders n2 then n1 are sent as one field, orders=["n2","n1"],
		// URL-encoded in UTF-8.
		parameters.add(new BasicNameValuePair("orders", new JSONArray(orders).toString()));

		post.setEntity(new UrlEncodedFormEntity(parameters, Charsets.UTF_8.name()));
		return addAuthorizationHeader(post);
	}

	@Override
	public APIResponseBuilder<CValue<Boolean>> buildResponseBuilder() {
		return responseBuilder;
	}
}

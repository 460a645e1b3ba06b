/*
 * Builds the POST that registers a device for a user, with the user id in the path and the device
 * details as a UTF-8 form. Each optional field is added only when set, string fields only when
 * non-empty, while sandbox is always sent; the reply is decoded as a CDevice.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.account;

import com.google.common.base.Charsets;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.List;

import kr.co.talvatix.between.api.model.session.CDevice;
import kr.co.talvatix.between.api.model.session.CDeviceType;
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

public class CreateSessionDeviceRequest extends APIRequest<CDevice> {

	/**
	 * Shared by every instance; CDevice is a plain class, so forClass suffices.
	 */
	private static final APIResponseBuilder<CDevice>	RESPONSE_BUILDER	= APIResponseBuilder.forClass(CDevice.class);

	private String																		userId;

	private CDeviceType																deviceType;
	private String																		registrationId;
	private String																		deviceToken;
	private String																		bundleId;
	private String																		version;
	private String																		aomId;
	private String																		aomAppId;
	private Integer																	mcc;
	private Integer																	mnc;
	/**
	 * A primitive, so it defaults to false and is always written to the form.
	 */
	private boolean																	sandbox;



	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	public void setUserId(final String userId) {
		this.userId = userId;
	}

	public void setDeviceType(final CDeviceType deviceType) {
		this.deviceType = deviceType;
	}

	public void setRegistrationId(final String registrationId) {
		this.registrationId = registrationId;
	}

	public void setAomId(final String aomId) {
		this.aomId = aomId;
	}

	public void setAomAppId(final String aomAppId) {
		this.aomAppId = aomAppId;
	}

	public void setSandbox(final boolean sandbox) {
		this.sandbox = sandbox;
	}

	@Override
	public HttpUriRequest createHttpRequest(final BetweenHttpClient httpClient) throws URISyntaxException, UnsupportedEncodingException {

		URIBuilder uriBuilder = new URIBuilder(httpClient.getUri());
		// userId 42 gives /42/device.
		uriBuilder.setPath(String.format("/%s/device", this.userId));

		HttpPost httpPost = new HttpPost(uriBuilder.build());

		// Six is only the starting capacity; the list grows if more pairs are added.
		List<NameValuePair> form = Lists.newArrayListWithCapacity(6);

		// The order of the checks fixes the field order: with a device type, registrationId abc
		// and sandbox false the body is type=...&registration_id=abc&use_gcm=true&sandbox=false.
		if (deviceType != null) {
			form.add(new BasicNameValuePair("type", deviceType.toString()));
		}

		// An empty registration id counts as absent, just like null.
		if (!Strings.isNullOrEmpty(registrationId)) {
			form.add(new BasicNameValuePair("registration_id", registrationId));
			// use_gcm is sent only together with a registration id, always as the string true.
			form.add(new BasicNameValuePair("use_gcm", String.valueOf(true)));
		}

		if (!Strings.isNullOrEmpty(deviceToken)) {
			form.add(new BasicNameValuePair("device_token", deviceToken));
		}

		if (!Strings.isNullOrEmpty(bundleId)) {
			form.add(new BasicNameValuePair("bundle_id", bundleId));
		}

		if (!Strings.isNullOrEmpty(version)) {
			form.add(new BasicNameValuePair("version", version));
		}

		// mcc and mnc are boxed so that null can mean absent; a value of 0 is still sent, as
		// mcc=0.
		if (mcc != null) {
			form.add(new BasicNameValuePair("mcc", String.valueOf(mcc)));
		}

		if (mnc != null) {
			form.add(new BasicNameValuePair("mnc", String.valueOf(mnc)));
		}

		if (!Strings.isNullOrEmpty(aomId)) {
			form.add(new BasicNameValuePair("aom_id", aomId));
		}

		if (!Strings.isNullOrEmpty(aomAppId)) {
			form.add(new BasicNameValuePair("aom_app_id", aomAppId));
		}

		// String.valueOf gives true or false, so with nothing else set the body is just
		// sandbox=false.
		form.add(new BasicNameValuePair("sandbox", String.valueOf(sandbox)));

		UrlEncodedFormEntity postEntity = new UrlEncodedFormEntity(form, Charsets.UTF_8.name());
		httpPost.setEntity(postEntity);

		return addAuthorizationHeader(httpPost);

	}

	@Override
	public APIResponseBuilder<CDevice> buildResponseBuilder() {
		return RESPONSE_BUILDER;
	}
}

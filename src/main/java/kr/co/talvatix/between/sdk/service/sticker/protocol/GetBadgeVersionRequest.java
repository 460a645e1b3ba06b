/*
 * Builds an HTTP GET to /badges/version that sends the caller's last known badge version together
 * with device and store details. Each field is read through its getter and passed as a query
 * parameter when createHttpRequest runs. The reply is decoded by the shared static builder into
 * StickerResult<CStickerStoreVersion>. Set the fields before calling createHttpRequest, because
 * later changes do not reach a request that has already been built.
 */
package kr.co.talvatix.between.sdk.service.sticker.protocol;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sticker.model.CStickerStoreVersion;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.http.client.utils.URIBuilderHelper;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetBadgeVersionRequest extends StickerRequest<StickerResult<CStickerStoreVersion>> {


	/**
	 * Shared by all instances; it holds only the target JavaType, so one builder can decode every
	 * reply of this request type.
	 */
	private static final StickerResponseBuilder<StickerResult<CStickerStoreVersion>> RESPONSE_BUILDER = StickerResponseBuilder.create(Jackson.constructParametricType(StickerResult.class, CStickerStoreVersion.class));

	/**
	 * Boxed Integer, so "no previous version" can be left as null, like the String fields below.
	 */
	private Integer lastVersion;
	private String market;
	private String mcc;
	private String mnc;
	private String locale;
	private String country;
	private String model;
	private String appVersion;

	/**
	 * Returns the same static builder as buildResponseBuilder; the override only repeats the
	 * delegation that StickerRequest already does.
	 */
	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	/* (non-Javadoc)
	 * @see kr.co.talvatix.between.sdk.service.sticker.protocol.StickerRequest#buildResponseBuilder()
	 */
	@Override
	public StickerResponseBuilder<StickerResult<CStickerStoreVersion>> buildResponseBuilder() {
		return RESPONSE_BUILDER;
	}

	public Integer getLastVersion() {
		return lastVersion;
	}

	public void setLastVersion(Integer lastVersion) {
		this.lastVersion = lastVersion;
	}

	public String getMarket() {
		return market;
	}

	public void setMarket(String market) {
		this.market = market;
	}

	public String getMcc() {
		return mcc;
	}

	public void setMcc(String mcc) {
		this.mcc = mcc;
	}

	public String getMnc() {
		return mnc;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	/* (non-Javadoc)
	 * @see kr.co.talvatix.between.sdk.client.http.AbstractBetweenHttpRequest#createHttpRequest(kr.co.talvatix.between.sdk.client.http.BetweenHttpClient)
	 */
	@Override
	public HttpUriRequest createHttpRequest(final BetweenHttpClient httpClient) throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder builder = new URIBuilder(httpClient.getUri());
		
		// The path has no /v2 prefix, unlike the purchase and receipt requests in this package.
		builder.setPath("/badges/version");
		
        // Every parameter goes through URIBuilderHelper with its getter's current value, in the
        // fixed order shown, so what reaches the query depends on that helper's handling of null
        // values.
        URIBuilderHelper.addParameter(builder, "lastVersion", getLastVersion());
        URIBuilderHelper.addParameter(builder, "market", getMarket());
        URIBuilderHelper.addParameter(builder, "mcc", getMcc());
        URIBuilderHelper.addParameter(builder, "mnc", getMnc());
        URIBuilderHelper.addParameter(builder, "locale", getLocale());
        URIBuilderHelper.addParameter(builder, "country", getCountry());
        URIBuilderHelper.addParameter(builder, "model", getModel());
        URIBuilderHelper.addParameter(builder, "appVersion", getAppVersion());
		
		return new HttpGet(builder.build());
	}
	
}

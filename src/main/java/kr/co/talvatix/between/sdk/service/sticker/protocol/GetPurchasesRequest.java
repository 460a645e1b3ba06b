/*
 * Builds an HTTP GET to /v2/purchases to list the caller's purchases. Optional flags and the
 * access token become query parameters. The reply is decoded by the shared static builder into
 * StickerResult<CPurchases>.
 */
package kr.co.talvatix.between.sdk.service.sticker.protocol;

import com.google.common.base.Strings;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.sticker.model.CPurchases;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetPurchasesRequest extends StickerRequest<StickerResult<CPurchases>> {


	private static final StickerResponseBuilder<StickerResult<CPurchases>> RESPONSE_BUILDER = StickerResponseBuilder.create(Jackson.constructParametricType(StickerResult.class, CPurchases.class));
	/**
	 * Boolean.toString(true) yields "true", so each flag that is switched on is sent as name=true.
	 */
	private static final String TRUE_VALUE = Boolean.toString(true);
	
	private String accessToken;
	/**
	 * All flags default to false, and a false flag is left out of the query entirely rather than
	 * sent as false.
	 */
	private boolean withStickerSets = false;
	private boolean withTokens = false;
	private boolean withAlternatives = false;

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	/* (non-Javadoc)
	 * @see kr.co.talvatix.between.sdk.service.sticker.protocol.StickerRequest#buildResponseBuilder()
	 */
	@Override
	public StickerResponseBuilder<StickerResult<CPurchases>> buildResponseBuilder() {
		return RESPONSE_BUILDER;
	}

	public void setWithStickerSets(boolean withStickerSets) {
		this.withStickerSets = withStickerSets;
	}

	public void setWithTokens(boolean withTokens) {
		this.withTokens = withTokens;
	}
	
	/**
	 * @param accessToken
	 *            Between access token
	 */
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/* (non-Javadoc)
	 * @see kr.co.talvatix.between.sdk.client.http.AbstractBetweenHttpRequest#createHttpRequest(kr.co.talvatix.between.sdk.client.http.BetweenHttpClient)
	 */
	@Override
	public HttpUriRequest createHttpRequest(final BetweenHttpClient httpClient) throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder builder = new URIBuilder(httpClient.getUri());
		builder.setPath(String.format( "/v2/purchases"));
		// Parameters are added in the order of these calls. For example, withStickerSets and
		// withTokens both true with token abc give withStickerSets=true, withTokens=true,
		// accessToken=abc.
		if(withStickerSets) {
			builder.addParameter("withStickerSets", TRUE_VALUE);
		}
		if(withTokens) {
			builder.addParameter("withTokens", TRUE_VALUE);
		}
		if(withAlternatives) {
			builder.addParameter("withAlternatives", TRUE_VALUE);
		}

		// A null or empty token is skipped, so the request then goes out with no accessToken
		// parameter.
		if(!Strings.isNullOrEmpty(accessToken)) {
			builder.addParameter("accessToken", accessToken);
		}
		return new HttpGet(builder.build());
	}
	
}

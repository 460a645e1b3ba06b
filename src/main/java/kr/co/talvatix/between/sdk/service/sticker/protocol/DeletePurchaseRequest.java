/*
 * Builds an HTTP DELETE for a single purchase, /v2/purchases/{purchaseId}, on the client's base
 * URI. Call setPurchaseId, and optionally setAccessToken, before createHttpRequest. The reply is
 * decoded by one shared StickerResponseBuilder into StickerResult<Boolean>.
 */
package kr.co.talvatix.between.sdk.service.sticker.protocol;

import com.google.common.base.Strings;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpUriRequest;

public class DeletePurchaseRequest extends StickerRequest<StickerResult<Boolean>> {


	/**
	 * One builder serves every instance; it only carries the JavaType StickerResult<Boolean>, so
	 * sharing it holds no per-request state.
	 */
	private static final StickerResponseBuilder<StickerResult<Boolean>> RESPONSE_BUILDER = StickerResponseBuilder.create(Jackson.constructParametricType(StickerResult.class, Boolean.class));

	private String purchaseId;
	private String accessToken;

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	/* (non-Javadoc)
	 * @see kr.co.talvatix.between.sdk.service.sticker.protocol.StickerRequest#buildResponseBuilder()
	 */
	@Override
	public StickerResponseBuilder<StickerResult<Boolean>> buildResponseBuilder() {
		return RESPONSE_BUILDER;
	}

	public void setPurchaseId(String purchaseId) {
		this.purchaseId = purchaseId;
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
		// purchaseId is placed into the path with String.format, so a null id is written as the
		// text null.
		builder.setPath(String.format( "/v2/purchases/%s", purchaseId));

		// A null or empty token adds no accessToken query parameter at all, rather than an empty
		// one.
		if(!Strings.isNullOrEmpty(accessToken)) {
			builder.addParameter("accessToken", accessToken);
		}
		return new HttpDelete(builder.build());
	}
	
}

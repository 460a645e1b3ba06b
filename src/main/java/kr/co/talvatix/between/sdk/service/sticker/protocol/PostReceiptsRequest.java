/*
 * Builds an HTTP POST to /v2/receipts that submits purchase receipts as a UTF-8 form body. The
 * receipts are sent as a single JSON list under the form field data, and the flags and access
 * token are also sent as form fields, not in the query string. The reply is decoded by the shared
 * static builder into StickerResult<CReceipts>.
 */
package kr.co.talvatix.between.sdk.service.sticker.protocol;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.sticker.model.CReceipt;
import kr.co.talvatix.between.sdk.service.sticker.model.CReceipts;
import kr.co.talvatix.between.sdk.utils.CollectionUtils;
import kr.co.talvatix.between.sdk.utils.ParamUtils;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class PostReceiptsRequest extends StickerRequest<StickerResult<CReceipts>> {


	private static final StickerResponseBuilder<StickerResult<CReceipts>> RESPONSE_BUILDER = StickerResponseBuilder.create(Jackson.constructParametricType(StickerResult.class, CReceipts.class));
	private static final String TRUE_VALUE = Boolean.toString(true);

	private String accessToken;
	/**
	 * Starts as an empty list, so the data field is left out unless setReceipts supplies receipts;
	 * setReceipts keeps the caller's list itself.
	 */
	private List<CReceipt> receipts = Lists.newArrayList();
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
	public StickerResponseBuilder<StickerResult<CReceipts>> buildResponseBuilder() {
		return RESPONSE_BUILDER;
	}

	public void setReceipts(List<CReceipt> receipts) {
		this.receipts = receipts;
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
		builder.setPath(String.format( "/v2/receipts"));
		// The URI is fixed first, and the body is attached below before the request is returned.
		HttpPost httpPost = new HttpPost(builder.build());

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The data field is added only when CollectionUtils.isNullOrEmpty reports false. In that
		// case ParamUtils.toJsonList turns the whole list into one JSON string rather than one
		// field per receipt.
		if(!CollectionUtils.isNullOrEmpty(receipts)) {
			params.add(new BasicNameValuePair("data", ParamUtils.toJsonList(receipts, CReceipt.class)));
		}

		// A flag that is switched on adds a field with value "true"; a false flag adds nothing.
		if(withStickerSets) {
			params.add(new BasicNameValuePair("withStickerSets", TRUE_VALUE));
		}
		if(withTokens) {
			params.add(new BasicNameValuePair("withTokens", TRUE_VALUE));
		}
		if(withAlternatives) {
			params.add(new BasicNameValuePair("withAlternatives", TRUE_VALUE));
		}

		if(!Strings.isNullOrEmpty(accessToken)) {
			params.add(new BasicNameValuePair("accessToken", accessToken));
		}

		// The Apache form entity percent-encodes each pair as application/x-www-form-urlencoded in
		// UTF-8. If no pair was added, the body is empty.
		httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
		return httpPost;
	}
	
}

/*
 * Builds an authorized GET that fetches one account by id and maps the reply to a CAccount, using
 * a builder shared by all instances.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.account;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.api.model.account.CAccount;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.GetObjectRequest;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetAccountRequest extends GetObjectRequest<CAccount> {

	private static final APIResponseBuilder<CAccount>	responseBuilder	= APIResponseBuilder.forClass(CAccount.class);

	private String										accountId;

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {

		URIBuilder builder = new URIBuilder(client.getUri());
		// Only the path of the client's base URI changes. Account id a1 gives the path /a1, and an
		// unset id gives /null.
		builder.setPath(String.format("/%s", accountId));

		HttpGet httpGet = new HttpGet(builder.build());

		// The request is returned as addAuthorizationHeader hands it back, so callers send that
		// result and not the local httpGet.
		return addAuthorizationHeader(httpGet);
	}

	@Override
	public APIResponseBuilder<CAccount> buildResponseBuilder() {
		return responseBuilder;
	}
}

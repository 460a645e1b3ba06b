/*
 * Builds an authorized form POST that asks the server to either recover or reset an account's
 * relationship. The reply is parsed into a RecoverRelationshipResult, which carries a status and
 * the relationship. Both the account id and the type must be set before createHttpRequest runs.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.account;

import com.google.common.base.Charsets;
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

/**
 * 관계 복구 요청 <br>
 * 계정의 관계를 복구하거나 초기화하기 위해 사용된다.
 */
public class RecoverRelationshipRequest extends APIRequest<RecoverRelationshipResult> {

	/**
	 * The constant name is what goes on the wire, because createHttpRequest sends type.toString()
	 * and this enum does not override it.
	 */
	public enum RecoverRelationshipRequestType {
		RECOVER, RESET
	}

	private static final APIResponseBuilder<RecoverRelationshipResult>	responseBuilder	= APIResponseBuilder.forClass(RecoverRelationshipResult.class);

	private String														accountId;

	private RecoverRelationshipRequestType								type;

	/**
	 * @return the accountId
	 */
	public String getAccountId() {
		return accountId;
	}

	/**
	 * @param accountId
	 *            the accountId to set
	 */
	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	/**
	 * @return the type
	 */
	public RecoverRelationshipRequestType getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(RecoverRelationshipRequestType type) {
		this.type = type;
	}

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {

		URIBuilder builder = new URIBuilder(client.getUri());
		// For account a1 the path becomes /a1/recoverRelationship on the client's base URI.
		builder.setPath(String.format("/%s/recoverRelationship", getAccountId()));

		HttpPost post = new HttpPost(builder.build());
		List<NameValuePair> parameters = Lists.newArrayListWithCapacity(1);

		// Unlike the optional fields of the other requests, type is required here, and a null type
		// throws NullPointerException. Setting RESET sends type=RESET.
		parameters.add(new BasicNameValuePair("type", getType().toString()));

		// The form is encoded as UTF-8. The charset-name constructor is why
		// UnsupportedEncodingException is declared.
		post.setEntity(new UrlEncodedFormEntity(parameters, Charsets.UTF_8.name()));

		return addAuthorizationHeader(post);
	}

	@Override
	public APIResponseBuilder<RecoverRelationshipResult> buildResponseBuilder() {
		return responseBuilder;
	}
}

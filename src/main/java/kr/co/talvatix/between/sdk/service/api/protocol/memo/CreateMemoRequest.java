/*
 * Builds an authorized POST that creates a memo under a user id and reads the reply as a
 * CBaseCollection of CMemo. The body is a UTF-8 form holding content, date and an optional
 * ownership state. The fields are read only when createHttpRequest runs, so every setter must be
 * called before it.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.memo;

import com.google.common.base.Charsets;
import com.google.common.base.Strings;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.model.COwnershipState;
import kr.co.talvatix.between.sdk.service.api.model.memo.CMemo;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class CreateMemoRequest extends APIRequest<CBaseCollection<CMemo>> {
	/**
	 * The type built from CBaseCollection and CMemo keeps the element type that a bare class
	 * literal would lose. The static instance is shared by all requests of this class.
	 */
	private static final APIResponseBuilder<CBaseCollection<CMemo>> responseBuilder = APIResponseBuilder.forJavaType(Jackson.parametricType(CBaseCollection.class, CMemo.class));
	private String user;
	private String content;
	private String date;
	private COwnershipState ownershipState;

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}
	
	public void setUserId(String user) {
		this.user = user;
	}
	
	public void setContent(String content) {
		this.content = content;
	}
	
	public void setDate(String date) {
		this.date = date;
	}
	
	public void setOwnershipState(COwnershipState ownershipState) {
		this.ownershipState = ownershipState;
	}

	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder builder = new URIBuilder(client.getUri());
		// For user u1 the path becomes /u1/memos. An unset id is formatted as the text null.
		builder.setPath(String.format("/%s/memos", this.user));
		HttpPost httpPost = new HttpPost(builder.build());
		List<NameValuePair> data = new ArrayList<NameValuePair>(2);
		// Content and date pass through Strings.nullToEmpty before encoding, since a null value cannot be
		// added to the form as is.
		data.add(new BasicNameValuePair("content", Strings.nullToEmpty(content)));
		// With content hi and no date, the body reads content=hi&date=, so the date field is
		// present even when empty.
		data.add(new BasicNameValuePair("date", Strings.nullToEmpty(date)));
		// Unlike content and date, the ownership state is left out entirely when null. The form
		// therefore holds two or three pairs.
		if (ownershipState != null) {
			// name() sends the constant's declared Java name, so renaming a COwnershipState
			// constant changes the value sent.
			data.add(new BasicNameValuePair("ownership_state", ownershipState.name()));
		}
		// The body is encoded with the charset named by Charsets.UTF_8, which must match what the
		// server decodes.
		httpPost.setEntity(new UrlEncodedFormEntity(data, Charsets.UTF_8.name()));
		// The finished POST goes through the inherited addAuthorizationHeader, and its result is
		// what the caller receives.
		return addAuthorizationHeader(httpPost);
	}

	@Override
	public APIResponseBuilder<CBaseCollection<CMemo>> buildResponseBuilder() {
		return responseBuilder;
	}
}

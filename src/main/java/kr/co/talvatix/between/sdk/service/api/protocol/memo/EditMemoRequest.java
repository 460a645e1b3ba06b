/*
 * Builds an authorized POST that edits one memo by its id and reads the reply as a single CMemo.
 * The UTF-8 form body holds only the fields that were set. The setters store values that
 * createHttpRequest reads when it runs.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.memo;

import com.google.common.base.Charsets;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.memo.CMemo;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class EditMemoRequest extends APIRequest<CMemo> {
	/**
	 * forClass is enough here because the reply is one CMemo rather than a parameterized
	 * collection. The static instance is shared.
	 */
	private static final APIResponseBuilder<CMemo> responseBuilder = APIResponseBuilder.forClass(CMemo.class);
	private String memo;
	private String content;
	private String date;
	
	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	public void setMemoId(String memo) {
		this.memo = memo;
	}

	public void setContent (String content) {
		this.content = content;
	}

	public void setDate (String date) {
		this.date = date;
	}
	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder builder = new URIBuilder(client.getUri());
		// The memo id alone forms the path, with no user segment: for m7 it is /m7/edit.
		builder.setPath(String.format("/%s/edit", this.memo));
		HttpPost httpPost = new HttpPost(builder.build());
		
		List<NameValuePair> data = new ArrayList<NameValuePair>(3);
		// Null fields are skipped rather than sent as empty strings, unlike in CreateMemoRequest.
		// With only the date set, the body is just date=... with that value.
		if (content != null) {
			data.add(new BasicNameValuePair("content", content));
		}
		if(date != null) {
			data.add(new BasicNameValuePair("date", date));
		}
		
		// With neither field set the list is empty, and the POST carries an empty form body.
		httpPost.setEntity(new UrlEncodedFormEntity(data, Charsets.UTF_8.name()));
		return addAuthorizationHeader(httpPost);
	}

	@Override
	public APIResponseBuilder<CMemo> buildResponseBuilder() {
		return responseBuilder;
	}
}

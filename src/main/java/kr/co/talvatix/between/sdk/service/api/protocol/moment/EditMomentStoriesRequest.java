/*
 * Builds an authorized POST that edits a batch of moment stories for a user and reads the reply as
 * a CBaseCollection of CMomentStory. The whole list is packed as JSON into a single form field
 * named data. Both the user id and the list are read only inside createHttpRequest, so the setters
 * must run before it.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.moment;

import com.google.common.base.Charsets;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.model.moment.CMomentStory;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.utils.ParamUtils;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class EditMomentStoriesRequest extends APIRequest<CBaseCollection<CMomentStory>> {
	/**
	 * forJavaType with a type built from CBaseCollection and CMomentStory keeps the element type
	 * that erasure would drop. The static instance is shared across requests.
	 */
	private static final APIResponseBuilder<CBaseCollection<CMomentStory>> responseBuilder = APIResponseBuilder.forJavaType(Jackson.parametricType(CBaseCollection.class, CMomentStory.class));
	private String user;
	/**
	 * The list is held by reference, so changes the caller makes before createHttpRequest runs are
	 * included in what is sent.
	 */
	private List<CMomentStory> momentStory;
	
	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	public void setUserId(String user) {
		this.user = user;
	}

	public void setMomentStories(List<CMomentStory> momentStories) {
		momentStory = momentStories;
	}

	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException,
			UnsupportedEncodingException {
		URIBuilder builder = new URIBuilder(client.getUri());
		// For user u1 the path is /u1/momentStories/edit.
		builder.setPath(String.format("/%s/momentStories/edit", this.user));
		
		HttpPost httpPost = new HttpPost(builder.build());
		// At most one pair, data, is ever added, which is why the capacity is one.
		List<NameValuePair> data = new ArrayList<NameValuePair>(1);
		
		// With a null list no pair is added, and the POST carries an empty form body rather than
		// an empty JSON array.
		if (momentStory != null) {
			// ParamUtils.toJsonList converts the whole list using CMomentStory as the element
			// class. The resulting text is then form-encoded as one value like any other.
			String momentStoryData = ParamUtils.toJsonList(momentStory, CMomentStory.class);
			data.add(new BasicNameValuePair("data", momentStoryData));
		}
		httpPost.setEntity(new UrlEncodedFormEntity(data, Charsets.UTF_8.name()));
		return addAuthorizationHeader(httpPost);
	}

	@Override
	public APIResponseBuilder<CBaseCollection<CMomentStory>> buildResponseBuilder() {
		return responseBuilder;
	}
}

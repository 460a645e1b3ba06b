/*
 * Builds an authorized POST that edits one moment story and reads the reply as a CMomentStory.
 * Both the path and the form fields come from a single CMomentStory object. The story must be set
 * before createHttpRequest runs, because the path is built from its id.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.moment;

import com.google.common.base.Charsets;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.moment.CMomentStory;
import kr.co.talvatix.between.sdk.service.api.model.photo.CZoomWindow;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.utils.ParamUtils;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class EditMomentStoryRequest extends APIRequest<CMomentStory> {
	private static final APIResponseBuilder<CMomentStory> responseBuilder = APIResponseBuilder.forClass(CMomentStory.class);
	/**
	 * This is the only input: its id names the path and is also sent as a form field.
	 */
	private CMomentStory momentStory;

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	public void setMomentStory(CMomentStory momentStory) {
		this.momentStory = momentStory;
	}

	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client)
			throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder builder = new URIBuilder(client.getUri());
		// getId() is called here, so momentStory must already be non-null at this point. For id s9
		// the path is /s9/edit.
		builder.setPath(String.format("/%s/edit", this.momentStory.getId()));
		
		HttpPost httpPost = new HttpPost(builder.build());
		List<NameValuePair> data = new ArrayList<NameValuePair>(1);
		
		if (momentStory != null) {
			// id, description and main_moment_id are added whenever the story is present, whatever
			// their getters return.
			data.add(new BasicNameValuePair("id", momentStory.getId()));
			data.add(new BasicNameValuePair("description", momentStory.getDescription()));
			data.add(new BasicNameValuePair("main_moment_id", momentStory.getMainMomentId()));
			// The zoom window is optional. When present it is sent as one JSON string built by
			// ParamUtils.toJson with CZoomWindow as its class, so the form holds three or four
			// pairs.
			if (momentStory.getMainMomentZoomWindow() != null) {
				data.add(new BasicNameValuePair("main_moment_zoom_window", ParamUtils.toJson(momentStory.getMainMomentZoomWindow(), CZoomWindow.class)));
			}
		}
		
		// The form is encoded with the charset named by Charsets.UTF_8.
		httpPost.setEntity(new UrlEncodedFormEntity(data, Charsets.UTF_8.name()));
		
		// The POST goes through the inherited addAuthorizationHeader, and its result is returned.
		return addAuthorizationHeader(httpPost);
	}

	@Override
	public APIResponseBuilder<CMomentStory> buildResponseBuilder() {
		return responseBuilder;
	}

}

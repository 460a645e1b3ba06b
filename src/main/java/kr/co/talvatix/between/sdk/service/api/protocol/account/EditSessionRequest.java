/*
 * Builds an authorized form POST that edits a session's attributes, addressed by session id, and
 * maps the reply to a CSession. Callers set the id and any of the six attribute fields.
 * createHttpRequest then copies only the fields that were set into the form body.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.account;

import com.google.common.base.Charsets;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.session.CSession;
import kr.co.talvatix.between.api.model.session.CSessionType;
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

public class EditSessionRequest extends APIRequest<CSession> {

	/**
	 * One builder serves every instance, since it depends only on the result class and never on
	 * request fields.
	 */
	private static final APIResponseBuilder<CSession>	responseBuilder	= APIResponseBuilder.forClass(CSession.class);

	private String										sessionId;
	private CSessionType								type;
	private String										agent;
	private String										name;
	private String										mcc;
	private String										mnc;
	private String										version;

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setType(CSessionType type) {
		this.type = type;
	}

	public void setAgent(String agent) {
		this.agent = agent;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setMcc(String mcc) {
		this.mcc = mcc;
	}

	public void setMnc(String mnc) {
		this.mnc = mnc;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {

		URIBuilder builder = new URIBuilder(client.getUri());
		// Only the path of the client's base URI is set here. Session id s1 gives /s1/edit, and an
		// unset id is formatted as the text null.
		builder.setPath(String.format("/%s/edit", getSessionId()));

		HttpPost post = new HttpPost(builder.build());
		List<NameValuePair> parameters = Lists.newArrayListWithCapacity(6);

		// A null type, or a null or empty string, is left out rather than sent blank. With only
		// name Phone set, the body is just name=Phone.
		if (type != null)
			parameters.add(new BasicNameValuePair("type", type.toString()));

		if (!Strings.isNullOrEmpty(agent))
			parameters.add(new BasicNameValuePair("agent", agent));

		if (!Strings.isNullOrEmpty(name))
			parameters.add(new BasicNameValuePair("name", name));

		if (!Strings.isNullOrEmpty(mcc))
			parameters.add(new BasicNameValuePair("mcc", mcc));

		if (!Strings.isNullOrEmpty(mnc))
			parameters.add(new BasicNameValuePair("mnc", mnc));

		if (!Strings.isNullOrEmpty(version))
			parameters.add(new BasicNameValuePair("version", version));

		// The charset-name constructor is the one that can throw UnsupportedEncodingException,
		// which is why the method declares it.
		post.setEntity(new UrlEncodedFormEntity(parameters, Charsets.UTF_8.name()));

		return addAuthorizationHeader(post);
	}

	@Override
	public APIResponseBuilder<CSession> buildResponseBuilder() {
		return responseBuilder;
	}
}

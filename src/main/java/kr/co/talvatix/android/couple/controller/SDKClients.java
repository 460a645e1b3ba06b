/*
 * Builds the SDK clients used to talk to the server. Every client shares one of two static HTTP
 * clients: a short-timeout one for API, assist, OAuth and sticker calls, and one with a long write
 * timeout for uploads. Each factory call creates a fresh client object. It reads the access token
 * from the state context at that moment, so a client built before a token reissue keeps the old
 * token. The user agent is computed once, when the class loads.
 */
package kr.co.talvatix.android.couple.controller;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.apache.OkApacheClient;

import java.net.URI;
import java.util.concurrent.TimeUnit;

import kr.co.talvatix.android.couple.core.CoupleStatePreference;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.utils.CoupleUtils;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.sdk.service.api.APIClient;
import kr.co.talvatix.between.sdk.service.oauth.OAuthClient;
import kr.co.talvatix.between.sdk.service.sticker.StickerClient;

import org.apache.http.client.HttpClient;

public final class SDKClients {

	/**
	 * Static OkHttp clients whose connection setup is shared by every SDK client this class
	 * creates.
	 */
	private final static OkHttpClient shortTimeoutClient;
	private final static OkHttpClient longTimeoutClient;
	static {
		shortTimeoutClient = new OkHttpClient();
		// API calls get a 30-second connect limit and a 10-second read limit. The upload client
		// sets only a 4-minute write limit and leaves its other timeouts at OkHttp defaults.
		shortTimeoutClient.setConnectTimeout(30, TimeUnit.SECONDS);
		shortTimeoutClient.setReadTimeout(10, TimeUnit.SECONDS);

		longTimeoutClient = new OkHttpClient();
		longTimeoutClient.setWriteTimeout(4, TimeUnit.MINUTES);
	}

	/**
	 * These initializers rely on the static block above having already set the OkHttp clients.
	 * Java runs static initializers in textual order, so moving these fields above the block would
	 * wrap null.
	 */
	private static HttpClient apiHttpClient = new OkApacheClient(
			shortTimeoutClient);
	private static HttpClient uploadHttpClient = new OkApacheClient(
			longTimeoutClient);
	/**
	 * Computed during class initialization, so the application instance must exist before any
	 * factory here is first called.
	 */
	private static final String userAgent = CoupleUtils.getUserAgent(CoupleApplication
			.getInstance());

	public static APIClient createApiClient() throws Exception {
		StateCtx stateCtx = Injector.getGraph().get(StateCtx.class);

		APIClient client = new APIClient(apiHttpClient);
		client.setUserAgent(userAgent);
		client.setUri(URI.create(CoupleStatePreference.BASE_API_URL));
		client.setLogEnabled(false);
		// The stored token is read through the component's crypter.
		client.setAccessToken(AccountStates.ACCESS_TOKEN.get(stateCtx, Component.get().crypter()));
		return client;
	}

	public static APIClient createAssistApiClient() throws Exception {
		StateCtx stateCtx = Injector.getGraph().get(StateCtx.class);

		APIClient client = new APIClient(apiHttpClient);
		client.setUserAgent(userAgent);
		client.setUri(URI.create(CoupleStatePreference.BASE_API_ASSIST_URL));
		client.setLogEnabled(false);
		client.setAccessToken(AccountStates.ACCESS_TOKEN.get(stateCtx, Component.get().crypter()));
		return client;
	}

	public static APIClient createUploadClient() throws Exception {
		StateCtx stateCtx = Injector.getGraph().get(StateCtx.class);

		APIClient client = new APIClient(uploadHttpClient);
		client.setUserAgent(userAgent);
		client.setUri(URI.create(CoupleStatePreference.BASE_UPLOAD_URL));
		client.setLogEnabled(false);
		client.setAccessToken(AccountStates.ACCESS_TOKEN.get(stateCtx, Component.get().crypter()));
		return client;
	}

	/**
	 * Same setup as the API client but pointed at the third-party base URL and built as an
	 * OAuthClient.
	 */
	public static OAuthClient createOAuthClient() throws Exception {
		StateCtx stateCtx = Injector.getGraph().get(StateCtx.class);

		OAuthClient client = new OAuthClient(apiHttpClient);
		client.setUserAgent(userAgent);
		client.setUri(URI.create(CoupleStatePreference.BASE_THIRDPARTY_URL));
		client.setLogEnabled(false);
		client.setAccessToken(AccountStates.ACCESS_TOKEN.get(stateCtx, Component.get().crypter()));

		return client;
	}

	/**
	 * Unlike the other factories, this one sets no access token and reads no state, so it declares
	 * no checked exception.
	 */
	public static StickerClient createStickerClient() {

		StickerClient client = new StickerClient(apiHttpClient);
		client.setUserAgent(userAgent);
		client.setUri(URI.create(CoupleStatePreference.BASE_STICKER_STORE_URL));
		client.setLogEnabled(false);
		return client;
	}

}

package com.ironsource.adqualitysdk.sdk.internal;

import android.os.SystemClock;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;

import org.json.JSONObject;

/**
 * Sends a JSON body synchronously and returns the response.
 */
public final class JsonPostRequest {

	public final JSONObject body;
	public final String url;

	public JsonPostRequest(final String url, final JSONObject body) {
		this.body = body;
		this.url = url;
	}

	public final HttpResponse execute() {
		final JSONObject localBody = body;
		final String localUrl      = url;

		DataOutputStream output = null;

		try {
			final HttpURLConnection connection = NetworkUtils.openConnection(localUrl);
			final byte[] bytes = NetworkUtils.buildRequestBytes(connection, localBody);
			final String logTag = LogConfig.TAG;
			final long    startTime = SystemClock.elapsedRealtime();
			final int     code;
			final String  responseMessage;
			final String  responseBody;

			try {
				connection.connect();
				output = new DataOutputStream(IronSourceNetworkBridge.urlConnectionGetOutputStream(connection));
				output.write(bytes);
				output.flush();
			} finally {
				NetworkUtils.close(output);
			}

			responseBody    = NetworkUtils.readResponse(connection);
			code            = IronSourceNetworkBridge.httpUrlConnectionGetResponseCode(connection);
			responseMessage = connection.getResponseMessage();

			if (code >= 400) {
				IronSourceNetworkBridge.httpUrlConnectionDisconnect(connection);
			}

			return new HttpResponse(responseBody,
				code,
				responseMessage,
				SystemClock.elapsedRealtime() - startTime);
		} catch (Throwable t) {
			AdLogger.log(NetworkUtils.TAG, NetworkUtils.TAG,
				StringFog.decrypt("", "") + t.getLocalizedMessage(), t, null, false);

			return null;
		}
	}
}

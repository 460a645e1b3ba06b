/*
 * Sends each HTTP request on its own new thread and posts the outcome to the main looper, where
 * the listener receives it with the caller's request code. get sends no body, while the post
 * variants send a JSON object as UTF-8 text, one of them with a tag carried into the answer. Every
 * path, including timeouts and exceptions, ends in exactly one ApiResponse2. That response carries
 * the body text, whether the call timed out, whether it failed or returned status 400 or above,
 * and the tag. If the system property "adpopcorn.server.url" is non-empty, it replaces everything
 * before the path of each URL.
 */
package com.igaworks.adpopcorn.cores.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.igaworks.adpopcorn.cores.model.ApiResponse2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

/**
 * Calls the AdPopcorn API on a worker thread and hands each answer, under the request code it was sent with, to the
 * listener on the main thread. The system property "adpopcorn.server.url" (scheme://host:port), when set, takes the
 * place of the host the caller names.
 */
public class ApiClient {
	public interface ApiResponseListener {
		void onNetResponseListener(int requestCode, ApiResponse2 result);
	}

	/**
	 * Used for both connecting and reading, so a stall of more than 10 seconds in either phase
	 * ends in the timeout answer.
	 */
	private static final int TIMEOUT_MS = 10000;
	/**
	 * Bound to the main looper, so deliver runs listener callbacks on the UI thread whichever
	 * thread calls it.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	public ApiClient(Context context) {
	}

	public void get(int requestCode, String url, ApiResponseListener listener) {
		send(requestCode, "GET", url, null, null, listener);
	}

	public void post(int requestCode, String url, JSONObject body, ApiResponseListener listener) {
		// body must be non-null, because toString runs on the caller's thread before any thread
		// starts.
		send(requestCode, "POST", url, body.toString(), null, listener);
	}

	public void postWithTag(int requestCode, String url, JSONObject body, String tag, ApiResponseListener listener) {
		send(requestCode, "POST", url, body.toString(), tag, listener);
	}

	/** Posts {key: array}. */
	public void postArray(int requestCode, String url, String key, JSONArray array, ApiResponseListener listener) {
		try {
			// Any exception while building {key: array}, such as a null key, is caught below and
			// no request is sent.
			send(requestCode, "POST", url, new JSONObject().put(key, array).toString(), null, listener);
		} catch (Exception e) {
			// The failure still goes through the handler, so the listener hears back on the main
			// thread, with an empty text and no tag.
			deliver(requestCode, new ApiResponse2("", false, true, null), listener);
		}
	}

	public void request(int requestCode, String url, JSONObject params, ApiResponseListener listener) {
		post(requestCode, url, params, listener);
	}

	public void postJson(int requestCode, String url, JSONObject params, ApiResponseListener listener) {
		post(requestCode, url, params, listener);
	}

	private void send(final int requestCode, final String method, final String url, final String body,
			final String tag, final ApiResponseListener listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				ApiResponse2 response;
				HttpURLConnection connection = null;
				try {
					// The host swap happens before the URL is parsed; a malformed result throws
					// and falls to the generic failure branch.
					connection = (HttpURLConnection) new URL(serverUrl(url)).openConnection();
					connection.setConnectTimeout(TIMEOUT_MS);
					connection.setReadTimeout(TIMEOUT_MS);
					connection.setRequestMethod(method);
					// Only the post variants carry a body; get passes null, so no output stream is
					// opened.
					if (body != null) {
						connection.setDoOutput(true);
						connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
						OutputStream out = connection.getOutputStream();
						out.write(body.getBytes("UTF-8"));
						out.close();
					}
					int status = connection.getResponseCode();
					// Statuses of 400 and above are read from the error stream, which may be null,
					// hence the null check below.
					InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					if (in != null) {
						byte[] buffer = new byte[4096];
						// Copies the body in 4 KB chunks until the stream ends.
						for (int n; (n = in.read(buffer)) > 0; ) {
							bytes.write(buffer, 0, n);
						}
						in.close();
					}
					// The text is always decoded as UTF-8. For example, status 404 with body "x"
					// gives text "x", the timeout flag false and the failure flag true.
					response = new ApiResponse2(bytes.toString("UTF-8"), false, status >= 400, tag);
				} catch (SocketTimeoutException e) {
					// This catch must stay before the general Exception catch, because
					// SocketTimeoutException is a subclass of it; only this branch sets the
					// timeout flag.
					response = new ApiResponse2("", true, true, tag);
				} catch (Exception e) {
					response = new ApiResponse2("", false, true, tag);
				} finally {
					if (connection != null) {
						connection.disconnect();
					}
				}
				// Runs after finally, so the connection is already closed by the time the answer
				// is queued.
				deliver(requestCode, response, listener);
			}
		}).start();
	}

	private void deliver(final int requestCode, final ApiResponse2 response, final ApiResponseListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// With a null listener, the answer is dropped silently.
				if (listener != null) {
					listener.onNetResponseListener(requestCode, response);
				}
			}
		});
	}

	private static String serverUrl(String url) {
		String server = System.getProperty("adpopcorn.server.url");
		if (server == null || server.isEmpty()) {
			return url;
		}
		// Keeps everything from the first '/' after "://" and appends it to the property value, so
		// a path "/v1/x" survives the swap. A URL with no such slash maps to the property value
		// alone.
		int path = url.indexOf('/', url.indexOf("://") + 3);
		return server + (path < 0 ? "" : url.substring(path));
	}
}

/*
 * Runs Facebook Graph actions through the legacy Facebook SDK Session: photo upload, like,
 * check-in and feed post. Each public action wraps its arguments in a DoThingCallback and passes
 * it to openSession. openSession reuses or rebuilds the active session, opens it for publishing
 * when needed, and calls back once the action may run. The callback fills a Bundle and goes
 * through executeRequest, which calls callback.onStart, runs the request asynchronously and
 * reports the outcome to the FacebookBack callback inherited from FacebookBaseUtil. The activity
 * field must be set before any action, because session building and login use it.
 */
package com.teltatro.qbonsdk.facebookutil;

import android.location.Location;
import android.os.Bundle;

import com.facebook.FacebookRequestError;
import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.RequestAsyncTask;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionLoginBehavior;
import com.facebook.SessionState;
import com.facebook.model.GraphUser;
import com.teltatro.qbonsdk.data.Const;
import com.teltatro.qbonsdk.debug.Hlog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookAssignUtil extends FacebookBaseUtil {
	/**
	 * Set by captureSession from the active session and read by releaseSession to decide what
	 * becomes active again.
	 */
	Session session;

	public FacebookAssignUtil() {
	}

	@Override
	public void sharePhoto(final String appId, final byte[] photo,
			final String message) {

		// Photo upload needs both publish_stream and user_photos. If the session opened by login
		// lacks either, openSession asks for them as new publish permissions before the upload
		// runs.
		List<String> permissions = Arrays.asList(permPublishStream, permUserPhotos);
		DoThingCallback doThingCallback = new DoThingCallback() {

			@Override
			public void onSessionReady(Session session) {
				uploadPhoto(session, photo, message);
			}
		};
		openSession(appId, permissions, doThingCallback);
	}

	private void uploadPhoto(Session session, byte[] photo, String message) {
		Bundle bundle = new Bundle();
		bundle.putString("message", message);
		bundle.putByteArray("picture", photo);

		// The photo bytes travel as the "picture" parameter of a POST to the user's photos edge.
		executeRequest(session, "me/photos", bundle, HttpMethod.POST);
	}

	@Override
	public void like(final String appId, final String storyId) {
		List<String> permissions = Arrays.asList(permPublishStream);
		DoThingCallback doThingCallback = new DoThingCallback() {

			@Override
			public void onSessionReady(Session session) {
				likeStory(session, storyId);

			}
		};
		openSession(appId, permissions, doThingCallback);
	}

	private void likeStory(Session session, String objectId) {
		// callback.onStart runs inside executeRequest.
		Bundle bundle = new Bundle();

		// The POST to objectId/likes carries no parameters, so an empty Bundle is enough.
		executeRequest(session, objectId + "/likes", bundle, HttpMethod.POST);
	}

	@Override
	public void checkin(final String appId, final String placeId,
			final String message, final Location location) {
		List<String> permissions = Arrays.asList(permPublishStream);
		DoThingCallback doThingCallback = new DoThingCallback() {
			@Override
			public void onSessionReady(Session session) {
				postCheckin(session, placeId, message, location);
			}

		};
		openSession(appId, permissions, doThingCallback);
	}

	private void postCheckin(Session session, String placeId, String message,
			Location location) {
		Bundle bundle = new Bundle();

		bundle.putString("message", message);
		bundle.putString("place", placeId);

		// location must not be null, because its getters are called directly. If put rejects a
		// value (JSONObject refuses NaN or infinite doubles), the exception is only printed and
		// whatever was already added is still sent.
		JSONObject coordinates = new JSONObject();
		try {
			coordinates.put("latitude", location.getLatitude());
			coordinates.put("longitude", location.getLongitude());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		bundle.putString("coordinates", coordinates.toString());

		executeRequest(session, "me/feed", bundle, HttpMethod.POST);
	}

	@Override
	public void postFeed(final String appId, final String name,
			final String message, final String description, final String link,
			final String picture) {

		List<String> permissions = Arrays.asList(permPublishStream);
		DoThingCallback doThingCallback = new DoThingCallback() {
			@Override
			public void onSessionReady(Session session) {
				postFeedItem(session, name, message, description, link, picture);
			}
		};
		openSession(appId, permissions, doThingCallback);
	}

	private void postFeedItem(Session session, String name, String message,
			String description, String link, String picture) {

		Bundle bundle = new Bundle();
		bundle.putString("name", name);
		bundle.putString("message", message);
		bundle.putString("description", description);
		bundle.putString("link", link);
		bundle.putString("picture", picture);

		executeRequest(session, "me/feed", bundle, HttpMethod.POST);
	}

	private void executeRequest(Session session, String graphPath,
			Bundle bundle, HttpMethod httpMethod) {
		// onStart is called on callback directly, so setCallback must have been called before any
		// action runs; the result branches below check for null.
		callback.onStart();
		Request.Callback fbCallback = new Request.Callback() {

			@Override
			public void onCompleted(Response response) {

				FacebookRequestError error = response.getError();

				// Any FacebookRequestError, whatever its kind, logs its message at verbose level
				// and reports onResult(false).
				if (error != null) {
					Hlog.verbose(error.getErrorMessage());
					if (callback != null) {
						callback.onResult(false);
					}
				} else {
					if (callback != null) {
						callback.onResult(true);
					}

				}
			}
		};
		Request request = new Request(session, graphPath, bundle, httpMethod,
				fbCallback);
		// RequestAsyncTask runs the request off the calling thread, and fbCallback.onCompleted
		// then reports the result.
		RequestAsyncTask task = new RequestAsyncTask(request);
		task.execute();
	}

	protected void openSession(String appId, final List<String> permissions,
			final DoThingCallback doThingCallback) {

		Session session = Session.getActiveSession();

		// A new session is built when none is active, when the active one's application id differs
		// from Const.getApiHost(), or when it is closed. logout first clears and detaches the old
		// active session.
		if (session == null
				|| !session.getApplicationId().equals(Const.getApiHost())
				|| session.isClosed()) {
			logout();
			session = new Session.Builder(activity).setApplicationId(appId)
					.build();
			Session.setActiveSession(session);
		}
		Session finalSession = session;
		// A status callback is added on every call and removes itself once the action runs or the
		// session closes.
		final Session.StatusCallback statusCallback = new Session.StatusCallback() {

			@Override
			public void call(Session session, SessionState state,
					Exception exception) {

				// If the granted permissions lack any requested one, they are requested as publish
				// permissions and this callback stays attached, so OPENED_TOKEN_UPDATED later runs
				// the action. Otherwise the callback detaches and the action runs at once.
				if (state == SessionState.OPENED) {
					Hlog.verbose("FB SessionState.OPENED");
					// The result of this /me request is not used; its callback is empty.
					Request.executeMeRequestAsync(session,
							new Request.GraphUserCallback() {

								@Override
								public void onCompleted(GraphUser user,
										Response response) {
								}
							});
					List<String> tokenPermissions = session.getPermissions();
					if (!hasPermissions(tokenPermissions, permissions)) {
						Session.OpenRequest openRequest = new Session.OpenRequest(
								activity)
								.setLoginBehavior(SessionLoginBehavior.SSO_WITH_FALLBACK);
						session.requestNewPublishPermissions(new Session.NewPermissionsRequest(
								activity, permissions));
					} else {
						// permission already granted
						session.removeCallback(this);
						if (doThingCallback != null) {
							doThingCallback.onSessionReady(session);
						}
					}
				} else if (state == SessionState.OPENED_TOKEN_UPDATED) {
					Hlog.verbose("FB SessionState.OPENED_TOKEN_UPDATED");
					session.removeCallback(this);
					if (doThingCallback != null) {
						doThingCallback.onSessionReady(session);
					}
				} else if (state == SessionState.CLOSED_LOGIN_FAILED) {
					// A failed login or a close detaches this callback and clears the active
					// session. The pending action then never runs, and the next action starts with
					// a newly built session.
					Hlog.verbose("FB SessionState.CLOSED_LOGIN_FAILED");
					session.removeCallback(this);
					logout();
				} else if (state == SessionState.CLOSED) {
					Hlog.verbose("FB SessionState.CLOSED");
					session.removeCallback(this);
					logout();
					session.close();
				}
			}
		};
		session.addCallback(statusCallback);

		// For a session that is already open, the callback is removed again and the action runs at
		// once with whatever permissions the session holds.
		if (!finalSession.isOpened()) {
			Session.OpenRequest openRequest = new Session.OpenRequest(activity);
			openRequest.setLoginBehavior(SessionLoginBehavior.SUPPRESS_SSO);
			// Login asks for the full permission set up front, not only the ones this action
			// needs, and SUPPRESS_SSO keeps login from going through single sign-on.
			openRequest.setPermissions(Arrays.asList(permEmail,
					permUserBirthday, permPublishStream, permUserPhotos,
					permPublishActions, permPublishCheckins));
			finalSession.openForPublish(openRequest);
		} else {
			finalSession.removeCallback(statusCallback);
			if (doThingCallback != null) {
				doThingCallback.onSessionReady(finalSession);
			}
		}
	}

	/**
	 * closeAndClearTokenInformation also drops the cached token, so the next session has to log in
	 * again. When no session is active, nothing changes.
	 */
	public void logout() {

		if (Session.getActiveSession() != null) {
			Session.getActiveSession().closeAndClearTokenInformation();
			Session.setActiveSession(null);
		}

	}

	@Override
	public void captureSession() {
		// Saves whichever session is currently active so that releaseSession can make it active
		// again after its own logout.
		session = Session.getActiveSession();

	}

	@Override
	public void releaseSession() {
		logout();
		// The captured session is made active again unless its application id equals
		// Const.getApiHost(); in that case the active session is left null.
		if (session != null
				&& session.getApplicationId().equals(Const.getApiHost())) {
			session = null;
		}
		Session.setActiveSession(session);
	}

}

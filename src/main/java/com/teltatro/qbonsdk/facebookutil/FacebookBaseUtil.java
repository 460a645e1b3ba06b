/*
 * Defines the Facebook action API (like, check-in, feed post, photo share, session capture and
 * release) and the state a subclass relies on. That state is the Activity used for session
 * building and login, and the FacebookBack callback, which gets onStart before a request and
 * onResult with its outcome. The perm fields hold the Graph permission names that get requested.
 */
package com.teltatro.qbonsdk.facebookutil;

import android.app.Activity;
import android.location.Location;

import java.util.List;

public abstract class FacebookBaseUtil {

	protected static String permPublishActions = "publish_actions";
	protected static String permPublishStream = "publish_stream";
	protected static String permPublishCheckins = "publish_checkins";
	protected static String permUserBirthday = "user_birthday";
	protected static String permEmail = "email";
	protected static String permUserPhotos = "user_photos";

	protected Activity activity;
	protected FacebookBack callback;

	public interface FacebookBack {
		public void onStart();

		public void onResult(boolean success);
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void setCallback(FacebookBack callback) {
		this.callback = callback;
	}

	public abstract void like(String appId, String storyId);

	public abstract void checkin(String appId, String placeId, String message, Location location);

	public abstract void postFeed(final String appId, final String name, final String message,
			final String description, final String link, final String picture);

	public abstract void sharePhoto(String appId, byte[] photo, String caption);

	protected static boolean hasPermissions(List<String> grantedPermissions,
			List<String> requestedPermissions) {

		// A null list on either side counts as satisfied. Otherwise every requested name must
		// appear in the granted list: granted [publish_stream] with requested [publish_stream,
		// user_photos] returns false.
		if (requestedPermissions == null || grantedPermissions == null) {
			return true;
		}
		for (String requestedPermission : requestedPermissions) {
			if (!grantedPermissions.contains(requestedPermission)) {
				return false;
			}
		}

		return true;
	}

	public abstract void captureSession();

	public abstract void releaseSession();

}

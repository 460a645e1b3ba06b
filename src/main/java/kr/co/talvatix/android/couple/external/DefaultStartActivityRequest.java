/*
 * Start request whose target class, extras, model class, intent flags and request code are all
 * given to the constructor and returned unchanged by the getters.
 */
package kr.co.talvatix.android.couple.external;

import android.os.Bundle;

public class DefaultStartActivityRequest extends StartActivityRequest {

	private final Class<?> activityClass;
	private final Bundle extras;
	private final Class<?> modelClass;
	private final int intentFlags;
	private final int requestCode;

	public DefaultStartActivityRequest(Class<?> activityClass, Bundle extras, Class<?> modelClass, int intentFlags, int requestCode) {
		this.activityClass = activityClass;
		// The bundle is stored as given, not copied, so later edits by the caller show up in
		// getBundle.
		this.extras = extras;
		this.modelClass = modelClass;
		this.intentFlags = intentFlags;
		this.requestCode = requestCode;
	}

	@Override
	public Class<?> getActivityClass() {
		return activityClass;
	}

	@Override
	public int getFlags() {
		return intentFlags;
	}

	@Override
	public int getRedirectCode() {
		return requestCode;
	}

	@Override
	public Bundle getBundle() {
		return extras;
	}

	@Override
	public Class<?> getDataClass() {
		return modelClass;
	}
}

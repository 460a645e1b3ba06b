/*
 * Start request for any activity class the caller gives. It uses clear-top and no-animation flags,
 * request code 0, and no extras bundle or data class.
 */
package kr.co.talvatix.android.couple.external;

import android.content.Intent;
import android.os.Bundle;

public class ActivityRedirectRequest extends StartActivityRequest {

	/**
	 * Target activity fixed at construction and returned by getActivityClass.
	 */
	private final Class<?> activityClass;

	public ActivityRedirectRequest(Class<?> activityClass) {
		super();
		this.activityClass = activityClass;
	}

	@Override
	public Class<?> getActivityClass() {
		return activityClass;
	}

	@Override
	public int getFlags() {
		return Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION;
	}

	@Override
	public int getRedirectCode() {
		return 0;
	}

	@Override
	public Bundle getBundle() {
		return null;
	}

	@Override
	public Class<?> getDataClass() {
		return null;
	}

}

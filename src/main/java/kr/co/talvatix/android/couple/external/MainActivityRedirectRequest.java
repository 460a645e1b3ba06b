/*
 * Wraps a numeric redirect code in a request that returns to the main screen, clearing activities
 * above it, with no bundle and no data class.
 */
package kr.co.talvatix.android.couple.external;

import android.content.Intent;
import android.os.Bundle;

import kr.co.talvatix.android.couple.feature.main.MainActivity;

public class MainActivityRedirectRequest extends StartActivityRequest {

	private int redirectCode;
	
	private Class<?> activityClass;

	public MainActivityRedirectRequest(int redirectCode) {
		this.redirectCode = redirectCode;
		// Only codes 16, 17, 18, 19 and 255 set a target class. Any other code leaves
		// activityClass null.
		switch (this.redirectCode) {
		case 16:
		case 17:
		case 18:
		case 19:
		case 255:
			activityClass = MainActivity.class;
			break;
		}
	}
	
	@Override
	public int getFlags() {
		return Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION;
	}
	
	@Override
	public int getRedirectCode() {
		// createIntent adds this code as an extra only when it is above zero.
		return redirectCode;
	}
	
	@Override
	public Class<?> getDataClass() {
		return null;
	}
	
	@Override
	public Class getActivityClass() {
		return activityClass;
	}
	
	@Override
	public Bundle getBundle() {
		return null;
	}


}

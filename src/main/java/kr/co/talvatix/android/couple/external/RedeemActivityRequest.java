/*
 * Opens the redeem screen with an empty bundle, clearing activities above it, without animation or
 * a redirect code.
 */
package kr.co.talvatix.android.couple.external;

import android.content.Intent;
import android.os.Bundle;

import kr.co.talvatix.android.couple.feature.redeem.RedeemActivity;

public class RedeemActivityRequest extends StartActivityRequest {

	private Bundle extras = new Bundle();;

	@Override
	public int getFlags() {
		return Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION;
	}

	@Override
	public int getRedirectCode() {
		return 0;
	}

	@Override
	public Class<?> getDataClass() {
		return null;
	}

	@Override
	public Bundle getBundle() {
		return extras;
	}

	@Override
	public Class<?> getActivityClass() {
		return RedeemActivity.class;
	}

}

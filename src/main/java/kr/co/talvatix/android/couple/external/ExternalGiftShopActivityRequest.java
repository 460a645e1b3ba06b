/*
 * Opens GiftShopActivity with a byte array that GiftShopUrls.createParameters builds from the
 * intent's data URI string. The array is stored in extras, and the request uses clear-top and
 * no-animation flags and request code 0.
 */
package kr.co.talvatix.android.couple.external;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kr.co.talvatix.android.couple.feature.gift.GiftShopActivity;
import kr.co.talvatix.android.couple.feature.gift.GiftShopUrls;

public class ExternalGiftShopActivityRequest extends StartActivityRequest {

	private Bundle extras = new Bundle();

	public ExternalGiftShopActivityRequest(Intent intent) {
		Uri uri = intent.getData();
		// The whole URI string, query included, is passed on, so the intent must carry data.
		byte[] parameters = GiftShopUrls.createParameters(uri.toString());
		extras.putByteArray("kr.co.talvatix.android.couple.gift.GiftShopActivity.EXTRA_REQUESTED_PARAMS",
				parameters);
	}

	@Override
	public Class<?> getActivityClass() {
		return GiftShopActivity.class;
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
		return extras;
	}

	@Override
	public Class<?> getDataClass() {
		return null;
	}

}

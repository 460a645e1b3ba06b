/*
 * Builds a request that opens the sticker store screen from an incoming intent's data URI. The
 * constructor picks a store path from the URI, builds the store URL and stores it in a bundle
 * under the store screen's requested-URI key. The launch uses no animation, has no redirect code
 * and sets no data class.
 */
package kr.co.talvatix.android.couple.external;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.common.base.Strings;

import kr.co.talvatix.android.couple.feature.sticker.store.StickerStoreActivity;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerStoreUrls;

public class ExternalStickerStoreActivityRequest extends StartActivityRequest {

	private Bundle extras = new Bundle();
	
	/**
	 * The intent must carry a data URI. The full URI string is passed on as the query part
	 * whichever path is chosen.
	 */
	public ExternalStickerStoreActivityRequest(Context context, Intent intent) {
		Uri uri = intent.getData();
		String path = uri.getPath();
		String query = uri.toString();
		
		Parcelable storeUrl = isValidPath(path) ? StickerStoreUrls.build(context, uri.getPath(), query) : StickerStoreUrls.build(context, "/views/packages", query);
		extras.putParcelable("kr.co.talvatix.android.couple.sticker.store.StickerStoreActivity.EXTRA_REQUESTED_URI", storeUrl);
	}
	
	public static boolean isValidPath(String path) {
		// A path needs at least two characters. "/" gives false, while "/a" gives true.
		return !Strings.isNullOrEmpty(path) && path.length() > 1;
	}
	
	@Override
	public int getFlags() {
		return Intent.FLAG_ACTIVITY_NO_ANIMATION;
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
		return StickerStoreActivity.class;
	}

}

/*
 * Packs an album title, a list of photo infos and a single-date-panel switch into extras for the
 * album creation screen. The screen is brought to the top with no animation.
 */
package kr.co.talvatix.android.couple.external;

import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import kr.co.talvatix.android.couple.feature.uploadphoto.CPhotoInfo;
import kr.co.talvatix.android.couple.feature.uploadphoto.CreateAlbumActivity;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;

public class PhotoUploadRetryRequest extends StartActivityRequest {

	private final Bundle extras = new Bundle();
	
	public PhotoUploadRetryRequest(String title, List<CPhotoInfo> list, boolean showSingleDatePanel) {
		extras.putString("CreateAlbumActivity.EXTRA_TITLE", title);
		// The plain list is wrapped into parcelables so the bundle can hold it. The receiver needs
		// the CPhotoInfo class loader to read the items back.
		extras.putParcelableArrayList("CreateAlbumActivity.EXTRA_PHOTO_INFO_LIST", ParcelableWrappers.wrapList(list));
		extras.putBoolean("CreateAlbumActivity.EXTRA_SHOW_SINGLE_DATE_PANEL", showSingleDatePanel);
	}

	@Override
	public int getRedirectCode() {
		return 0;
	}

	@Override
	public Class<?> getDataClass() {
		// createIntent sets the bundle's class loader from this class so the wrapped CPhotoInfo
		// items can be unparcelled.
		return CPhotoInfo.class;
	}

	@Override
	public Bundle getBundle() {
		return extras;
	}

	@Override
	public Class<?> getActivityClass() {
		return CreateAlbumActivity.class;
	}

	@Override
	public int getFlags() {
		return Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION;
	}

}

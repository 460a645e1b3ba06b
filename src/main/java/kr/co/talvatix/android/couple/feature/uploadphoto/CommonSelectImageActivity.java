/*
 * Hosts the image-picking fragment through an overridable factory method and builds an intent that
 * opens CreateAlbumActivity with a list of photos. Subclasses can override createImageFragment to
 * show a different fragment.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.List;

import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;
import kr.co.talvatix.android.libs.ui.BaseFragment;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;

public class CommonSelectImageActivity extends CoupleFragmentSingleActivity {

    @Override
    protected Fragment createFragment() {
        return createImageFragment();
    }

    protected BaseFragment createImageFragment() {
        return new CommonSelectImageFragment();

    }

    public static Intent createIntent(Context context, List<CPhotoInfo> photoInfos) {
        Intent intent = new Intent(context, CreateAlbumActivity.class);
        // ParcelableWrappers wraps the photo list into a Parcelable so it can be put in the
        // intent's extras.
        intent.putExtra("CreateAlbumActivity.EXTRA_PHOTO_INFO_LIST", ParcelableWrappers.wrap(photoInfos));
        return intent;
    }

}

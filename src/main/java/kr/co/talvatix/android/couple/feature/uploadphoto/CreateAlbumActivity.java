/*
 * Hosts the fragment from createAlbumFragment as this activity's single fragment, so subclasses
 * can override it to supply a different one. createIntent does not target this class. It launches
 * LaunchActivity and attaches a PhotoUploadRetryRequest built from the publication id, the
 * selected photos and the drawer flag.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.List;

import kr.co.talvatix.android.couple.external.PhotoUploadRetryRequest;
import kr.co.talvatix.android.couple.external.StartActivityRequest;
import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;
import kr.co.talvatix.android.couple.feature.LaunchActivity;
import kr.co.talvatix.android.libs.ui.BaseFragment;

public class CreateAlbumActivity extends CoupleFragmentSingleActivity {

    @Override
    protected Fragment createFragment() {
        return createAlbumFragment();
    }

    protected BaseFragment createAlbumFragment() {
        return new CreateAlbumFragment();
    }


    public static Intent createIntent(Context context,
                                      String publicationId,
                                      List<CPhotoInfo> selectedPhotos,
                                      boolean fromDrawer) {
        final Intent intent = new Intent(context,
                                         LaunchActivity.class);
        // NEW_TASK allows starting from a non-activity context, and CLEAR_TOP removes any
        // activities above an existing LaunchActivity in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        StartActivityRequest.putExtrasInto(intent,
                                           new PhotoUploadRetryRequest(publicationId,
                                                                              selectedPhotos,
                                                                              fromDrawer));
        return intent;
    }
}

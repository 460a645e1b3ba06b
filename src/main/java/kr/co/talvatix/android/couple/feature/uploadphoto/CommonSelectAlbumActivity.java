/*
 * Hosts the album-picking fragment. Its createIntent opens the image picker for one album, passing
 * the bucket id, a selection limit of 15, false under the need-date key and the caller's request
 * source.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;

public class CommonSelectAlbumActivity extends CoupleFragmentSingleActivity {
    @Override
    protected Fragment createFragment() {
        return new CommonSelectAlbumFragment();
    }

    /**
     * The intent targets CommonSelectImageActivity, not this activity, and the extra keys carry
     * that class's name.
     */
    public static Intent createIntent(Context context, int bucketId, int requestFrom) {
        Intent intent = new Intent(context, CommonSelectImageActivity.class);
        intent.putExtra("kr.co.talvatix.android.couple.feature.uploadphoto.CommonSelectImageActivity.extra_photo_bucket_id",
                bucketId);
        intent.putExtra("kr.co.talvatix.android.couple.feature.uploadphoto.CommonSelectImageActivity.extra_photo_select_count",
                15);
        intent.putExtra("kr.co.talvatix.android.couple.feature.uploadphoto.CommonSelectImageActivity.extra_photo_need_date",
                false);
        intent.putExtra("request_from", requestFrom);
        return intent;
    }
}

/*
 * Shows the device's album list using the gallery_bucket_list layout.
 */
package kr.co.talvatix.android.couple.feature.gallery;

import android.os.Bundle;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;

/**
 * Lists the device's photo albums (buckets).
 */
public class GalleryBucketsActivity extends CoupleActivity2 {

    GalleryBucketsView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the fields injected through the GalleryBucketsModule
        // subcomponent are already set when CoupleActivity2's own onCreate runs.
        CoupleApplication.get(this).getAppComponent().plus(new GalleryBucketsModule()).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_bucket_list);
        ButterKnife.bind(this);
    }
}

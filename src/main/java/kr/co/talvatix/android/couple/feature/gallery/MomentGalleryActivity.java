package kr.co.talvatix.android.couple.feature.gallery;

import android.os.Bundle;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

/**
 * Picks photos or videos of the device for a moment upload.
 */
public class MomentGalleryActivity extends CoupleActivity2 {

    MomentGalleryView momentGalleryView;
    ThemeToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent().plus(new MomentGalleryModule()).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moment_gallery);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.getToolbarContent().getUpButton().setOnClickListener(v -> finish());
    }
}

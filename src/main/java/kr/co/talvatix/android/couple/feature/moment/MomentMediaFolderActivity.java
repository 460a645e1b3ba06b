package kr.co.talvatix.android.couple.feature.moment;

import android.os.Bundle;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

/**
 * Shows the photos and videos folder.
 */
public class MomentMediaFolderActivity extends CoupleActivity2 {

    MomentMediaFolderView view;
    ThemeToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent().plus(new MomentMediaFolderModule()).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moment_media_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.getToolbarContent().getUpButton().setOnClickListener(v -> finish());
    }
}

/*
 * Opens the screen for choosing an upload folder: it injects itself through a subcomponent of the
 * app component, inflates its layout, binds views, makes the themed toolbar the action bar and
 * finishes when the toolbar's up button is tapped.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.os.Bundle;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

/**
 * Chooses (or creates) the folder an upload goes to.
 */
public class MomentFolderUploadActivity extends CoupleActivity2 {

    ThemeToolbar toolbar;
    MomentFolderUploadView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent().plus(new MomentFolderUploadModule()).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moment_folder_upload);
        // Must follow setContentView, because binding looks up views in the layout just set.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.getToolbarContent().getUpButton().setOnClickListener(v -> finish());
    }
}

/*
 * Shows the upload date picker: after injection it sets the moment_upload_date layout and binds
 * its view fields through ButterKnife, leaving the story list to the layout's own view.
 */
package kr.co.talvatix.android.couple.feature.moment.upload;

import android.os.Bundle;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;

/**
 * Chooses the story (date) an upload goes under.
 */
public class MomentUploadDateActivity extends CoupleActivity2 {

    MomentUploadDateView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent().plus(new MomentUploadDateModule()).inject(this);
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks its views up in it.
        setContentView(R.layout.moment_upload_date);
        ButterKnife.bind(this);
    }
}

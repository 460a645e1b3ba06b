package kr.co.talvatix.android.couple.feature.moment.upload;

import android.os.Bundle;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.inject.module.ActivityModule;

/**
 * Reviews the picked media before they are uploaded.
 */
public class MomentUploadEditActivity extends CoupleActivity2 {

    MomentUploadEditView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent().plus(new MomentUploadEditModule(), new ActivityModule(this)).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moment_upload_edit);
        ButterKnife.bind(this);
    }
}

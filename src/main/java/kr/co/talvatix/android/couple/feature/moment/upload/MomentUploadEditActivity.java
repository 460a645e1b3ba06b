/*
 * Shows the media picked for an upload so the user can check them, then hands them back to the
 * caller. onCreate injects the activity and inflates the layout whose root is
 * MomentUploadEditView. It then builds a MomentUploadTask from the intent extras and fills the
 * grid and the toolbar title from it. The up button leaves without a result, and the right button
 * calls confirm, which returns the same extras as RESULT_OK.
 */
package kr.co.talvatix.android.couple.feature.moment.upload;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.inject.module.ActivityModule;

/**
 * Reviews the picked media before they are uploaded; the toolbar's right button confirms them.
 */
public class MomentUploadEditActivity extends CoupleActivity2 {

    /**
     * Set by ButterKnife.bind in onCreate, so it is null until setContentView and bind have run.
     */
    MomentUploadEditView contentView;

    private MomentUploadTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent().plus(new MomentUploadEditModule(), new ActivityModule(this)).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moment_upload_edit);
        ButterKnife.bind(this);
        // An intent with no extras gets an empty Bundle, so the task's getters always have a
        // Bundle to read.
        task = new MomentUploadTask(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
        contentView.setMedia(task.getMediaInfos());
        contentView.toolbar.getToolbarContent().setTitle(task.getTitle());
        contentView.toolbar.getToolbarContent().getUpButton().setOnClickListener(v -> finish());
        contentView.toolbar.getToolbarContent().getRightButton().setOnClickListener(v -> confirm());
    }

    /**
     * Passes the incoming extras back unchanged, so the caller reads the media, date and title
     * under the same keys it sent.
     */
    void confirm() {
        setResult(Activity.RESULT_OK, task.resultIntent());
        finish();
    }
}

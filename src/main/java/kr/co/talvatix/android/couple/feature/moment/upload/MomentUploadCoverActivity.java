/*
 * Runs the upload cover picker screen; it only injects itself from its own subcomponent of the app
 * graph, then hands setup to CoupleActivity2.
 */
package kr.co.talvatix.android.couple.feature.moment.upload;

import android.os.Bundle;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;

/**
 * Chooses the cover of an upload.
 */
public class MomentUploadCoverActivity extends CoupleActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate, so injected fields are set before the base setup
        // runs.
        CoupleApplication.get(this).getAppComponent().plus(new MomentUploadCoverModule()).inject(this);
        super.onCreate(savedInstanceState);
    }
}

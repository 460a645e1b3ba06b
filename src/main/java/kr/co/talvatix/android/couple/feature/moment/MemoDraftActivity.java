/*
 * Builds the memo drafts subcomponent from the app component and injects the activity.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.os.Bundle;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;

/**
 * The memo drafts screen.
 */
public class MemoDraftActivity extends CoupleActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so this activity's injected fields are already
        // set when CoupleActivity2's onCreate runs.
        CoupleApplication.get(this).getAppComponent().plus(new MemoDraftModule()).inject(this);
        super.onCreate(savedInstanceState);
    }
}

package kr.co.talvatix.android.couple.feature.common.call;

import android.os.Bundle;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity;

/**
 * Entry for a free call opened from outside the app; the call itself (the freecall part) is not
 * in this tree, so the screen closes at once.
 */
public class CallActivity extends CoupleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        finish();
    }
}

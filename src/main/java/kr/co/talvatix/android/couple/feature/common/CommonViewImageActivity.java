package kr.co.talvatix.android.couple.feature.common;

import android.support.v4.app.Fragment;

import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;

/**
 * Hosts the full-screen image viewer; the intent's extras become the fragment's arguments.
 */
public class CommonViewImageActivity extends CoupleFragmentSingleActivity {

    @Override
    protected Fragment createFragment() {
        return new CommonViewImageFragment();
    }
}

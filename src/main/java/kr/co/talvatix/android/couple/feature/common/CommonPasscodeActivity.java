package kr.co.talvatix.android.couple.feature.common;

import android.support.v4.app.Fragment;

import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;

/**
 * Hosts the passcode screen; the intent's extras ("extran_passcode_method") become the
 * fragment's arguments.
 */
public class CommonPasscodeActivity extends CoupleFragmentSingleActivity {

    @Override
    protected Fragment createFragment() {
        return new CommonPasscodeFragment();
    }
}

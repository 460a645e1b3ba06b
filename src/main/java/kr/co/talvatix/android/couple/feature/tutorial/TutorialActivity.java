/*
 * Hosts the two-page tutorial by supplying a TutorialFragment as the only fragment shown in this
 * activity.
 */
package kr.co.talvatix.android.couple.feature.tutorial;

import android.support.v4.app.Fragment;

import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;

public class TutorialActivity extends CoupleFragmentSingleActivity {

    @Override
    protected Fragment createFragment() {
        return new TutorialFragment();
    }
}

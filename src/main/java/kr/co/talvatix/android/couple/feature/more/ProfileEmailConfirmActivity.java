/*
 * Hosts ProfileEmailConfirmFragment as the one fragment of a CoupleFragmentSingleActivity.
 * createFragment delegates to newFragment, which a subclass can override to supply another
 * BaseFragment.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.support.v4.app.Fragment;

import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;
import kr.co.talvatix.android.libs.ui.BaseFragment;

public class ProfileEmailConfirmActivity extends CoupleFragmentSingleActivity {

    @Override
    protected Fragment createFragment() {
        return newFragment();
    }

    protected BaseFragment newFragment() {
        return new ProfileEmailConfirmFragment();
    }
}

/*
 * Hosts the open-source license fragment in a single-fragment activity. createFragment delegates
 * to createLicenseFragment, which a subclass can override.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.support.v4.app.Fragment;

import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;
import kr.co.talvatix.android.libs.ui.BaseFragment;

public class OpenSourceLicenseActivity extends CoupleFragmentSingleActivity {

    @Override
    protected Fragment createFragment() {
        return createLicenseFragment();
    }

    protected BaseFragment createLicenseFragment() {
        return new OpenSourceLicenseFragment();
    }
}

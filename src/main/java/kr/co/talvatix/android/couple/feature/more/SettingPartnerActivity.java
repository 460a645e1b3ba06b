/*
 * Hosts a single fragment for editing partner settings, created through an overridable factory
 * method.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.support.v4.app.Fragment;

import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;
import kr.co.talvatix.android.libs.ui.BaseFragment;

public class SettingPartnerActivity extends CoupleFragmentSingleActivity {
    @Override
    protected Fragment createFragment() {
        return createPartnerFragment();
    }

    /**
     * Subclasses can override this to supply a different fragment.
     */
    protected BaseFragment createPartnerFragment() {
        return new SettingPartnerFragment();
    }
}

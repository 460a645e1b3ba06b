/*
 * Hosts a single fragment. createFragment delegates to createRegisterRecoverFragment, which
 * subclasses can override to supply a different BaseFragment.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.support.v4.app.Fragment;

import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;
import kr.co.talvatix.android.libs.ui.BaseFragment;

public class RegisterRecoverActivity extends CoupleFragmentSingleActivity {

    @Override
    protected Fragment createFragment() {
        return createRegisterRecoverFragment();
    }

    protected BaseFragment createRegisterRecoverFragment() {
        return new RegisterRecoverFragment();
    }
}

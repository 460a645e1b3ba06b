/*
 * Single-fragment activity whose content is a HomeFragment; createHomeFragment is a separate
 * protected hook, so a subclass can supply a different fragment.
 */
package kr.co.talvatix.android.couple.feature.home;

import android.support.v4.app.Fragment;

import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;
import kr.co.talvatix.android.libs.ui.BaseFragment;

public class HomeActivity extends CoupleFragmentSingleActivity {

    @Override
    protected Fragment createFragment() {
        return createHomeFragment();
    }

    protected Fragment createHomeFragment() {
        return new HomeFragment();
    }

}

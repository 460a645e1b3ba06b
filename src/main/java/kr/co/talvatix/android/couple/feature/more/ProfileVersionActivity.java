/*
 * Hosts a single-fragment screen whose fragment comes from createVersionFragment, which a subclass
 * can override to supply something other than CommonVersionFragment.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.support.v4.app.Fragment;

import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;
import kr.co.talvatix.android.libs.ui.BaseFragment;

public class ProfileVersionActivity extends CoupleFragmentSingleActivity {
    @Override protected Fragment createFragment() {
        return createVersionFragment();
    }

    protected BaseFragment createVersionFragment() {
        return new CommonVersionFragment();
    }
}

/*
 * Hosts a MomentStoryEditFragment as its single fragment; createFragment is a protected hook, so a
 * subclass can supply a different BaseFragment.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.support.v4.app.Fragment;

import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;
import kr.co.talvatix.android.libs.ui.BaseFragment;

public class MomentStoryEditActivity extends CoupleFragmentSingleActivity {
    protected Fragment onCreateFragment() {
        return createFragment();
    }

    protected BaseFragment createFragment() {
        return new MomentStoryEditFragment();
    }
}

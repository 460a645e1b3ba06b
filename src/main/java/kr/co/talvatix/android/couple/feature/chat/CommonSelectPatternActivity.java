/*
 * Activity hosting a single fragment. createContentFragment delegates to createFragment, which
 * builds a CommonSelectPatternFragment; a subclass can override createFragment to supply another
 * BaseFragment.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.support.v4.app.Fragment;

import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;
import kr.co.talvatix.android.libs.ui.BaseFragment;

public class CommonSelectPatternActivity extends CoupleFragmentSingleActivity {

    protected Fragment createContentFragment() {
        return createFragment();
    }

    protected BaseFragment createFragment() {
        return new CommonSelectPatternFragment();
    }

    /**
     * Public key string for the selected-resource extra.
     */
    public static final String EXTRA_RESOURCE_SELECTED =
            "extra_resource_selected";
}

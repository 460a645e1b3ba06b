/*
 * An activity that hosts one MemoryBoxFragment through CoupleFragmentSingleActivity.
 * createFragment delegates to newBaseFragment, so a subclass can supply a different fragment by
 * overriding that method.
 */
package kr.co.talvatix.android.couple.feature.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;
import kr.co.talvatix.android.libs.ui.BaseFragment;

public class MemoryBoxActivity extends CoupleFragmentSingleActivity {
    @Override
    protected Fragment createFragment() {
        return newBaseFragment();
    }

    protected BaseFragment newBaseFragment() {
        return new MemoryBoxFragment();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

}

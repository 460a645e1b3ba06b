/*
 * Single-fragment activity hosting LocationUpdateFragment through the createFragment hook of
 * CoupleFragmentSingleActivity.
 */
package kr.co.talvatix.android.couple.feature.home;

import android.support.v4.app.Fragment;

import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;

public class LocationUpdateActivity extends CoupleFragmentSingleActivity {

	@Override
	protected Fragment createFragment() {
        return new LocationUpdateFragment();
	}

}

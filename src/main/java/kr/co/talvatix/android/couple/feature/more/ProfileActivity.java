/*
 * Hosts a single profile fragment, created through a protected factory method.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.support.v4.app.Fragment;

import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;
import kr.co.talvatix.android.libs.ui.BaseFragment;

public class ProfileActivity extends CoupleFragmentSingleActivity {

	//---------------------------------------------------------------------------------------------
	// Override
	//---------------------------------------------------------------------------------------------
	@Override
	protected Fragment createFragment() {
		return createProfileFragment();
	}

	//---------------------------------------------------------------------------------------------
	// Protected methods
	//---------------------------------------------------------------------------------------------
	protected BaseFragment createProfileFragment() {
		return new ProfileFragment();
	}

}

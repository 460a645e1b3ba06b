/*
 * Hosts a single SessionsFragment, which createFragment supplies as this activity's only content.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.support.v4.app.Fragment;

import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;

public class SessionsActivity extends CoupleFragmentSingleActivity {

	@Override
	protected Fragment createFragment() {
		return new SessionsFragment();
	}

}

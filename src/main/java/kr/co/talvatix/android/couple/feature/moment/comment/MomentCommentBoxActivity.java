/*
 * Supplies a new MomentCommentBoxFragment through the createFragment override of
 * CoupleFragmentSingleActivity.
 */
package kr.co.talvatix.android.couple.feature.moment.comment;

import android.support.v4.app.Fragment;

import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;

public class MomentCommentBoxActivity extends CoupleFragmentSingleActivity {

	@Override
	protected Fragment createFragment() {
		return new MomentCommentBoxFragment();
	}

}

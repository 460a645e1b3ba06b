package kr.co.talvatix.android.couple.feature.moment.view;

import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;

/**
 * Told when a moment's share button is tapped.
 */
public interface OnMomentShareClickListener {
    void onShareButtonClick(CMomentV3 moment);
}

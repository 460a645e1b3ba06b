package kr.co.talvatix.android.couple.feature.moment.view;

import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;

/**
 * Told which entry of a moment's more menu was chosen.
 */
public interface OnMomentMoreMenuClickListener {
    void onDeleteMomentClick(CMomentV3 moment);

    /**
     * newTime is the moment's new date, in epoch milliseconds.
     */
    void onEditMomentClick(CMomentV3 moment, long newTime);

    void onLocationClick(CMomentV3 moment);

    void onMemoModifyClick(CMomentV3 moment);
}

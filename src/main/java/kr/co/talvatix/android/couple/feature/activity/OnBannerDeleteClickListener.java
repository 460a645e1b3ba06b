package kr.co.talvatix.android.couple.feature.activity;

import kr.co.talvatix.android.couple.model.viewmodel.CUserActivityView;

/**
 * Told that the user chose to hide or delete a banner card of the notification tab.
 */
public interface OnBannerDeleteClickListener {
    void onDeleteClick(UserActivityItemBannerView view, CUserActivityView activity);
}

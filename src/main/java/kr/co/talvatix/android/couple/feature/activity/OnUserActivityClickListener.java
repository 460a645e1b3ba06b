package kr.co.talvatix.android.couple.feature.activity;

import kr.co.talvatix.android.couple.model.viewmodel.CUserActivityView;

/**
 * Told which activity item of the notification tab was tapped.
 */
public interface OnUserActivityClickListener {
    void onClick(CUserActivityView activity);
}

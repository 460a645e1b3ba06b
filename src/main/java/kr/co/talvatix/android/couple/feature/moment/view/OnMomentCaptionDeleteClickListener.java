package kr.co.talvatix.android.couple.feature.moment.view;

import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;

/**
 * Told when the user asks to delete a moment's caption.
 */
public interface OnMomentCaptionDeleteClickListener {
    void onCaptionDeleteClick(CMomentV3 moment);
}

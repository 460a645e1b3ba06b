package kr.co.talvatix.android.couple.feature.moment.view;

import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;

/**
 * Told when the comment icon of a moment is tapped; position is the moment's place in the list.
 */
public interface OnMomentCommentIconClickListener {
    void onCommentButtonClick(CMomentV3 moment, int position);
}

package kr.co.talvatix.android.couple.feature.moment.view;

import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;

/**
 * Told when a moment's like (star) button is tapped.
 */
public interface OnMomentFavoriteClickListener {
    void onFavoriteClick(CMomentV3 moment);
}

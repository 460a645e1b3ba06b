package kr.co.talvatix.android.couple.feature.moment.view;

import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;

/**
 * Told when a moment's photo is tapped; initialIndex is the photo to open first.
 */
public interface OnMomentPhotoClickListener {
    void onPhotoClick(CMomentV3 moment, int initialIndex);
}

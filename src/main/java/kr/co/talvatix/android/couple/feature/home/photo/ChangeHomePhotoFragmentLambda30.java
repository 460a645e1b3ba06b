package kr.co.talvatix.android.couple.feature.home.photo;

import android.animation.ValueAnimator;

/**
 * Applies each animation frame to the panel collapse translation.
 */
final class ChangeHomePhotoFragmentLambda30 implements ValueAnimator.AnimatorUpdateListener {

    private final ChangeHomePhotoFragment fragment;

    private ChangeHomePhotoFragmentLambda30(ChangeHomePhotoFragment changeHomePhotoFragment) {
        this.fragment = changeHomePhotoFragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // This is called once per frame for the whole animation, so keep the work light.
        this.fragment.applyPanelTranslationCollapse(valueAnimator);
    }

    public static ValueAnimator.AnimatorUpdateListener create(ChangeHomePhotoFragment changeHomePhotoFragment) {
        return new ChangeHomePhotoFragmentLambda30(changeHomePhotoFragment);
    }
}

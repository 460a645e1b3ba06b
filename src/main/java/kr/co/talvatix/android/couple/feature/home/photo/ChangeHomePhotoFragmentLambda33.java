package kr.co.talvatix.android.couple.feature.home.photo;

import android.animation.ValueAnimator;

/**
 * Applies each animation frame to the local photos expand translation.
 */
final class ChangeHomePhotoFragmentLambda33 implements ValueAnimator.AnimatorUpdateListener {

    private final ChangeHomePhotoFragment fragment;

    private ChangeHomePhotoFragmentLambda33(ChangeHomePhotoFragment changeHomePhotoFragment) {
        this.fragment = changeHomePhotoFragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // This is called once per frame for the whole animation, so keep the work light.
        this.fragment.applyLocalPhotosTranslationExpand(valueAnimator);
    }

    public static ValueAnimator.AnimatorUpdateListener create(ChangeHomePhotoFragment changeHomePhotoFragment) {
        return new ChangeHomePhotoFragmentLambda33(changeHomePhotoFragment);
    }
}

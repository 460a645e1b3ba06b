package kr.co.talvatix.android.couple.feature.home.photo;

import android.view.ViewTreeObserver;

/**
 * Re-runs photo and panel layout on every global layout pass.
 */
final class ChangeHomePhotoFragmentLambda11 implements ViewTreeObserver.OnGlobalLayoutListener {

    private final ChangeHomePhotoFragment fragment;

    private ChangeHomePhotoFragmentLambda11(ChangeHomePhotoFragment changeHomePhotoFragment) {
        this.fragment = changeHomePhotoFragment;
    }

    @Override
    public void onGlobalLayout() {
        // This can fire many times per frame change, so the called method must tolerate repeats.
        this.fragment.layoutPhotoAndPanels();
    }

    public static ViewTreeObserver.OnGlobalLayoutListener create(ChangeHomePhotoFragment changeHomePhotoFragment) {
        return new ChangeHomePhotoFragmentLambda11(changeHomePhotoFragment);
    }
}

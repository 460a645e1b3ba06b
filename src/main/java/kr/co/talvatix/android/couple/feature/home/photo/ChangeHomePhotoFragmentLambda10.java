package kr.co.talvatix.android.couple.feature.home.photo;

import android.view.MotionEvent;

import kr.co.talvatix.android.couple.widget.CoupleFrameLayout;

/**
 * Forwards touch interception to the fragment, so the fragment decides which gestures the frame
 * layout keeps.
 */
final class ChangeHomePhotoFragmentLambda10 implements CoupleFrameLayout.OnInterceptTouchListener {

    private final ChangeHomePhotoFragment fragment;

    private ChangeHomePhotoFragmentLambda10(ChangeHomePhotoFragment changeHomePhotoFragment) {
        this.fragment = changeHomePhotoFragment;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the gesture away from the child views.
        return this.fragment.shouldInterceptPhotoTouch(ev);
    }

    public static CoupleFrameLayout.OnInterceptTouchListener create(ChangeHomePhotoFragment changeHomePhotoFragment) {
        return new ChangeHomePhotoFragmentLambda10(changeHomePhotoFragment);
    }
}

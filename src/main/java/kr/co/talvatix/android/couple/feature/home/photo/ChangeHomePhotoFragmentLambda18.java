package kr.co.talvatix.android.couple.feature.home.photo;

import rx.functions.Action1;

/**
 * Side effect on each Void event that asks the fragment to toggle the fill color.
 */
final class ChangeHomePhotoFragmentLambda18 implements Action1 {

    private final ChangeHomePhotoFragment fragment;

    private ChangeHomePhotoFragmentLambda18(ChangeHomePhotoFragment changeHomePhotoFragment) {
        this.fragment = changeHomePhotoFragment;
    }

    @Override
    public void call(Object obj) {
        // The event carries no data and only triggers the toggle.
        this.fragment.toggleFillColor((Void) obj);
    }

    public static Action1 create(ChangeHomePhotoFragment changeHomePhotoFragment) {
        return new ChangeHomePhotoFragmentLambda18(changeHomePhotoFragment);
    }
}

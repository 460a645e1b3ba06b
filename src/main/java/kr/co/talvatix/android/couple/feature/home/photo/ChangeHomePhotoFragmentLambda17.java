package kr.co.talvatix.android.couple.feature.home.photo;

import rx.functions.Func1;

/**
 * Filter over Void events that is true only while the fragment reports the photo zoomed out.
 */
final class ChangeHomePhotoFragmentLambda17 implements Func1 {

    private final ChangeHomePhotoFragment fragment;

    private ChangeHomePhotoFragmentLambda17(ChangeHomePhotoFragment changeHomePhotoFragment) {
        this.fragment = changeHomePhotoFragment;
    }

    @Override
    public Object call(Object obj) {
        // The Void value is ignored; only the event matters.
        return this.fragment.isPhotoZoomedOut((Void) obj);
    }

    public static Func1 create(ChangeHomePhotoFragment changeHomePhotoFragment) {
        return new ChangeHomePhotoFragmentLambda17(changeHomePhotoFragment);
    }
}

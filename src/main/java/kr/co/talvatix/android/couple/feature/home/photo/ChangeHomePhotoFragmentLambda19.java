package kr.co.talvatix.android.couple.feature.home.photo;

import rx.functions.Func1;

/**
 * Maps a Void event to whether the fill color option is currently checked.
 */
final class ChangeHomePhotoFragmentLambda19 implements Func1 {

    private final ChangeHomePhotoFragment fragment;

    private ChangeHomePhotoFragmentLambda19(ChangeHomePhotoFragment changeHomePhotoFragment) {
        this.fragment = changeHomePhotoFragment;
    }

    @Override
    public Object call(Object obj) {
        // The event carries no payload; the fragment supplies the current state.
        return this.fragment.isFillColorChecked((Void) obj);
    }

    public static Func1 create(ChangeHomePhotoFragment changeHomePhotoFragment) {
        return new ChangeHomePhotoFragmentLambda19(changeHomePhotoFragment);
    }
}

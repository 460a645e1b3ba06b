package kr.co.talvatix.android.couple.feature.home.photo;

import kr.co.talvatix.android.couple.rx.function.Consumer;

/**
 * Routes load failures to the fragment's photo error handler.
 */
final class ChangeHomePhotoFragmentLambda26 implements Consumer {

    private final ChangeHomePhotoFragment fragment;

    private ChangeHomePhotoFragmentLambda26(ChangeHomePhotoFragment changeHomePhotoFragment) {
        this.fragment = changeHomePhotoFragment;
    }

    @Override
    public void accept(Object obj) {
        // The stream must emit Throwables here, or the cast throws.
        this.fragment.onPhotoLoadError((Throwable) obj);
    }

    public static Consumer create(ChangeHomePhotoFragment changeHomePhotoFragment) {
        return new ChangeHomePhotoFragmentLambda26(changeHomePhotoFragment);
    }
}

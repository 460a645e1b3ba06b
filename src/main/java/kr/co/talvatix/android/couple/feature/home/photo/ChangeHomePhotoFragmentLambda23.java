package kr.co.talvatix.android.couple.feature.home.photo;

import java.io.File;

import rx.functions.Func1;

/**
 * Maps a photo file to the fragment's cropped photo result.
 */
final class ChangeHomePhotoFragmentLambda23 implements Func1 {

    private final ChangeHomePhotoFragment fragment;

    private ChangeHomePhotoFragmentLambda23(ChangeHomePhotoFragment changeHomePhotoFragment) {
        this.fragment = changeHomePhotoFragment;
    }

    @Override
    public Object call(Object obj) {
        // The input must be a File, or the cast throws.
        return this.fragment.cropPhotoFile((File) obj);
    }

    public static Func1 create(ChangeHomePhotoFragment changeHomePhotoFragment) {
        return new ChangeHomePhotoFragmentLambda23(changeHomePhotoFragment);
    }
}

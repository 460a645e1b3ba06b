package kr.co.talvatix.android.couple.feature.home.photo;

import java.io.File;

import rx.functions.Func1;

/**
 * Maps a temporary file to the fragment's crop result prepared for editing.
 */
final class ChangeHomePhotoFragmentLambda22 implements Func1 {

    private final ChangeHomePhotoFragment fragment;

    private ChangeHomePhotoFragmentLambda22(ChangeHomePhotoFragment changeHomePhotoFragment) {
        this.fragment = changeHomePhotoFragment;
    }

    @Override
    public Object call(Object obj) {
        // The input must be a File, or the cast throws.
        return this.fragment.cropTempFileForEdit((File) obj);
    }

    public static Func1 create(ChangeHomePhotoFragment changeHomePhotoFragment) {
        return new ChangeHomePhotoFragmentLambda22(changeHomePhotoFragment);
    }
}

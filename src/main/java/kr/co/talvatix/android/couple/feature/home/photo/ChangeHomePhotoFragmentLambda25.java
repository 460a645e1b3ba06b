package kr.co.talvatix.android.couple.feature.home.photo;

import java.io.File;

import kr.co.talvatix.android.couple.rx.function.Consumer;

/**
 * Starts photo editing for each emitted file, using the upload action captured when the consumer
 * was created.
 */
final class ChangeHomePhotoFragmentLambda25 implements Consumer {

    private final ChangeHomePhotoFragment fragment;
    private final PhotoUploadAction        action;

    private ChangeHomePhotoFragmentLambda25(ChangeHomePhotoFragment changeHomePhotoFragment, PhotoUploadAction photoUploadAction) {
        this.fragment = changeHomePhotoFragment;
        this.action = photoUploadAction;
    }

    @Override
    public void accept(Object obj) {
        // The action stays the same for every file this consumer receives.
        this.fragment.startPhotoEdit(this.action, (File) obj);
    }

    public static Consumer create(ChangeHomePhotoFragment changeHomePhotoFragment, PhotoUploadAction photoUploadAction) {
        return new ChangeHomePhotoFragmentLambda25(changeHomePhotoFragment, photoUploadAction);
    }
}

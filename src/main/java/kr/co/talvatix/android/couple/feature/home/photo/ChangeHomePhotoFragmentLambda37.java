package kr.co.talvatix.android.couple.feature.home.photo;

import java.io.File;

import rx.functions.Action1;

/**
 * Error handler that passes the captured file and the error to deleteAfterFailedCrop.
 */
final class ChangeHomePhotoFragmentLambda37 implements Action1 {

    private final File file;

    private ChangeHomePhotoFragmentLambda37(File file) {
        this.file = file;
    }

    @Override
    public void call(Object obj) {
        // The error must be a Throwable, or the cast throws.
        ChangeHomePhotoFragment.deleteAfterFailedCrop(this.file, (Throwable) obj);
    }

    public static Action1 create(File file) {
        return new ChangeHomePhotoFragmentLambda37(file);
    }
}

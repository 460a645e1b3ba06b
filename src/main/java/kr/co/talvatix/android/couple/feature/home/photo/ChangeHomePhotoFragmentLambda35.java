package kr.co.talvatix.android.couple.feature.home.photo;

import java.io.File;

import rx.functions.Action1;

/**
 * Error handler that passes the captured file and the error to deleteTempAfterFailedCrop.
 */
final class ChangeHomePhotoFragmentLambda35 implements Action1 {

    private final File file;

    private ChangeHomePhotoFragmentLambda35(File file) {
        this.file = file;
    }

    @Override
    public void call(Object obj) {
        // The error must be a Throwable, or the cast throws.
        ChangeHomePhotoFragment.deleteTempAfterFailedCrop(this.file, (Throwable) obj);
    }

    public static Action1 create(File file) {
        return new ChangeHomePhotoFragmentLambda35(file);
    }
}

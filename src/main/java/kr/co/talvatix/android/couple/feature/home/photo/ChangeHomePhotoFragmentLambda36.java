package kr.co.talvatix.android.couple.feature.home.photo;

import java.io.File;

import rx.functions.Action0;

/**
 * Cleanup action that deletes the captured file.
 */
final class ChangeHomePhotoFragmentLambda36 implements Action0 {

    private final File file;

    private ChangeHomePhotoFragmentLambda36(File file) {
        this.file = file;
    }

    @Override
    public void call() {
        // The boolean result is ignored, so a failed delete goes unnoticed.
        this.file.delete();
    }

    public static Action0 create(File file) {
        return new ChangeHomePhotoFragmentLambda36(file);
    }
}

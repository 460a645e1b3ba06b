package kr.co.talvatix.android.couple.feature.home.photo;

import android.graphics.Bitmap;

import kr.co.talvatix.android.couple.rx.function.Consumer;

/**
 * Hands each loaded Bitmap to the fragment as the displayed photo.
 */
final class ChangeHomePhotoFragmentLambda13 implements Consumer {

    private final ChangeHomePhotoFragment fragment;

    private ChangeHomePhotoFragmentLambda13(ChangeHomePhotoFragment changeHomePhotoFragment) {
        this.fragment = changeHomePhotoFragment;
    }

    @Override
    public void accept(Object obj) {
        // Holds a strong reference to the fragment for as long as the consumer lives.
        this.fragment.setPhotoBitmap((Bitmap) obj);
    }

    public static Consumer create(ChangeHomePhotoFragment changeHomePhotoFragment) {
        return new ChangeHomePhotoFragmentLambda13(changeHomePhotoFragment);
    }
}

package kr.co.talvatix.android.couple.feature.home.photo;

import android.graphics.Bitmap;

import rx.functions.Func1;

/**
 * Stateless mapper from a Bitmap to the fragment's static hasSize result; the instance is
 * shared.
 */
final class ChangeHomePhotoFragmentLambda12 implements Func1 {

    private static final ChangeHomePhotoFragmentLambda12 instance = new ChangeHomePhotoFragmentLambda12();

    private ChangeHomePhotoFragmentLambda12() {
    }

    @Override
    public Object call(Object obj) {
        // The cast requires a Bitmap input.
        return ChangeHomePhotoFragment.hasSize((Bitmap) obj);
    }

    public static Func1 create() {
        return instance;
    }
}

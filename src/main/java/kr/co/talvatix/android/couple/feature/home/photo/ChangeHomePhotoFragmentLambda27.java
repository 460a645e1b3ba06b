package kr.co.talvatix.android.couple.feature.home.photo;

import java.util.concurrent.Callable;

/**
 * Deferred task that saves a drawable resource to the cache when called.
 */
final class ChangeHomePhotoFragmentLambda27 implements Callable {

    private final ChangeHomePhotoFragment fragment;
    private final int                     drawableId;

    private ChangeHomePhotoFragmentLambda27(ChangeHomePhotoFragment changeHomePhotoFragment, int i) {
        this.fragment = changeHomePhotoFragment;
        // The resource id is captured at creation, and call uses that same id each time.
        this.drawableId = i;
    }

    @Override
    public Object call() throws Exception {
        // Runs on whatever thread invokes call, and any exception propagates to that caller.
        return this.fragment.saveDrawableToCache(this.drawableId);
    }

    public static Callable create(ChangeHomePhotoFragment changeHomePhotoFragment, int i) {
        return new ChangeHomePhotoFragmentLambda27(changeHomePhotoFragment, i);
    }
}

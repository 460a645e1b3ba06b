package kr.co.talvatix.android.couple.feature.home.photo;

import java.util.concurrent.Callable;

/**
 * Deferred task that downloads the captured URL into the cache.
 */
final class ChangeHomePhotoFragmentLambda28 implements Callable {

    private final ChangeHomePhotoFragment fragment;
    private final String                  url;

    private ChangeHomePhotoFragmentLambda28(ChangeHomePhotoFragment changeHomePhotoFragment, String str) {
        this.fragment = changeHomePhotoFragment;
        // The URL is fixed at creation, so a retry downloads the same address again.
        this.url = str;
    }

    @Override
    public Object call() throws Exception {
        // Any exception reaches the caller of call.
        return this.fragment.downloadPhotoToCache(this.url);
    }

    public static Callable create(ChangeHomePhotoFragment changeHomePhotoFragment, String str) {
        return new ChangeHomePhotoFragmentLambda28(changeHomePhotoFragment, str);
    }
}

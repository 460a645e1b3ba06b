package kr.co.talvatix.android.couple.feature.home.photo;

import kr.co.talvatix.android.couple.rx.function.Consumer;

/**
 * Passes any emitted value to the fragment to toggle the local buckets.
 */
final class ChangeHomePhotoFragmentLambda15 implements Consumer {

    private final ChangeHomePhotoFragment fragment;

    private ChangeHomePhotoFragmentLambda15(ChangeHomePhotoFragment changeHomePhotoFragment) {
        this.fragment = changeHomePhotoFragment;
    }

    @Override
    public void accept(Object obj) {
        // The value stays untyped, so the fragment must accept whatever the stream emits.
        this.fragment.toggleLocalBuckets(obj);
    }

    public static Consumer create(ChangeHomePhotoFragment changeHomePhotoFragment) {
        return new ChangeHomePhotoFragmentLambda15(changeHomePhotoFragment);
    }
}

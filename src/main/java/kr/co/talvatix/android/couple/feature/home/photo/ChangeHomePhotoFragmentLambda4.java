package kr.co.talvatix.android.couple.feature.home.photo;

import android.os.Bundle;

import kr.co.talvatix.android.couple.rx.function.Consumer;

/**
 * Passes each emitted Bundle together with the fragment to static restorePhotoOf.
 */
final class ChangeHomePhotoFragmentLambda4 implements Consumer {

    private final ChangeHomePhotoFragment fragment;

    private ChangeHomePhotoFragmentLambda4(ChangeHomePhotoFragment changeHomePhotoFragment) {
        this.fragment = changeHomePhotoFragment;
    }

    @Override
    public void accept(Object obj) {
        // The value must be a Bundle; the fragment is captured when this consumer is created.
        ChangeHomePhotoFragment.restorePhotoOf(this.fragment, (Bundle) obj);
    }

    public static Consumer create(ChangeHomePhotoFragment changeHomePhotoFragment) {
        return new ChangeHomePhotoFragmentLambda4(changeHomePhotoFragment);
    }
}

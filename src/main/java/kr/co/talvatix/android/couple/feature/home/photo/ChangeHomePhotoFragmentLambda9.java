/*
 * Consumer bound to one fragment that forwards each Boolean it accepts to that fragment's
 * requestStoragePermission. It captures the fragment, so lambdaFactory$ builds a new instance on
 * each call.
 */
package kr.co.talvatix.android.couple.feature.home.photo;

import kr.co.talvatix.android.couple.rx.function.Consumer;

final class ChangeHomePhotoFragmentLambda9 implements Consumer {
    private final ChangeHomePhotoFragment fragment;

    private ChangeHomePhotoFragmentLambda9(ChangeHomePhotoFragment changeHomePhotoFragment) {
        this.fragment = changeHomePhotoFragment;
    }

    public static Consumer lambdaFactory$(ChangeHomePhotoFragment changeHomePhotoFragment) {
        return new ChangeHomePhotoFragmentLambda9(changeHomePhotoFragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.requestStoragePermission((Boolean) obj);
    }
}

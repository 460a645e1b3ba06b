package kr.co.talvatix.android.couple.feature.home.photo;

import rx.functions.Func1;

/**
 * Predicate over Void events that lets only those through when the fragment reports its animation
 * idle.
 */
final class ChangeHomePhotoFragmentLambda14 implements Func1 {

    private final ChangeHomePhotoFragment fragment;

    private ChangeHomePhotoFragmentLambda14(ChangeHomePhotoFragment changeHomePhotoFragment) {
        this.fragment = changeHomePhotoFragment;
    }

    @Override
    public Object call(Object obj) {
        // The Void value carries no data; only the event's arrival matters.
        return this.fragment.isAnimationIdle((Void) obj);
    }

    public static Func1 create(ChangeHomePhotoFragment changeHomePhotoFragment) {
        return new ChangeHomePhotoFragmentLambda14(changeHomePhotoFragment);
    }
}

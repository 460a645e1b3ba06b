package kr.co.talvatix.android.couple.feature.home.photo;

import rx.functions.Func1;

/**
 * Stateless adapter that passes a Boolean to the fragment's static isUserVisible helper; one shared
 * instance serves every caller.
 */
final class ChangeHomePhotoFragmentLambda1 implements Func1 {

    private static final ChangeHomePhotoFragmentLambda1 instance = new ChangeHomePhotoFragmentLambda1();

    private ChangeHomePhotoFragmentLambda1() {
    }

    @Override
    public Object call(Object obj) {
        // A non-Boolean input fails here with ClassCastException.
        return ChangeHomePhotoFragment.isUserVisible((Boolean) obj);
    }

    public static Func1 create() {
        return instance;
    }
}

package kr.co.talvatix.android.couple.feature.home.photo;

import android.util.Pair;

import rx.functions.Func1;

/**
 * Stateless mapper passing a Pair to static savedStateOf; shared instance.
 */
final class ChangeHomePhotoFragmentLambda3 implements Func1 {

    private static final ChangeHomePhotoFragmentLambda3 instance = new ChangeHomePhotoFragmentLambda3();

    private ChangeHomePhotoFragmentLambda3() {
    }

    @Override
    public Object call(Object obj) {
        // The input must be a Pair.
        return ChangeHomePhotoFragment.savedStateOf((Pair) obj);
    }

    public static Func1 create() {
        return instance;
    }
}

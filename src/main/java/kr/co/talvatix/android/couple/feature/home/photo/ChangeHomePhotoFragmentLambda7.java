package kr.co.talvatix.android.couple.feature.home.photo;

import android.util.Pair;

import rx.functions.Func1;

/**
 * Stateless Func1 passing a Pair to isVisibleAtEvent; callers receive the same shared instance.
 */
final class ChangeHomePhotoFragmentLambda7 implements Func1 {
    private static final ChangeHomePhotoFragmentLambda7 instance = new ChangeHomePhotoFragmentLambda7();

    private ChangeHomePhotoFragmentLambda7() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        // Expects the Pair built from a Boolean and a FragmentEvent; other types fail the cast.
        return ChangeHomePhotoFragment.isVisibleAtEvent((Pair) obj);
    }
}

package kr.co.talvatix.android.couple.feature.home.photo;

import android.util.Pair;

import rx.functions.Func1;

/**
 * Stateless Func1 passing a Pair to alwaysTrue; one instance shared by all callers.
 */
final class ChangeHomePhotoFragmentLambda8 implements Func1 {
    private static final ChangeHomePhotoFragmentLambda8 instance = new ChangeHomePhotoFragmentLambda8();

    private ChangeHomePhotoFragmentLambda8() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return ChangeHomePhotoFragment.alwaysTrue((Pair) obj);
    }
}

/*
 * Stateless Func2 that combines a Boolean and a FragmentEvent into an android.util.Pair, in that
 * order. lambdaFactory$ always returns the one shared instance.
 */
package kr.co.talvatix.android.couple.feature.home.photo;

import android.util.Pair;

import com.trello.rxlifecycle.android.FragmentEvent;

import rx.functions.Func2;

final class ChangeHomePhotoFragmentLambda6 implements Func2 {
    private static final ChangeHomePhotoFragmentLambda6 instance = new ChangeHomePhotoFragmentLambda6();

    private ChangeHomePhotoFragmentLambda6() {
    }

    public static Func2 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj, Object obj2) {
        return Pair.create((Boolean) obj, (FragmentEvent) obj2);
    }
}

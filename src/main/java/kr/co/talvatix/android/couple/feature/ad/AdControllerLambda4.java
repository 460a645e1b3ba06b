/*
 * Its result is whatever AdController.addHeadline returns, and the casts throw if either argument
 * is of another type.
 */
package kr.co.talvatix.android.couple.feature.ad;

import com.googlecode.totallylazy.Pair;

import java.util.ArrayList;

import rx.functions.Func2;

/**
 * Reducer-style function combining an ArrayList accumulator with a Pair through
 * AdController.addHeadline.
 */
final class AdControllerLambda4 implements Func2 {
    /**
     * A single shared instance is enough because no per-call state is kept.
     */
    private static final AdControllerLambda4 instance = new AdControllerLambda4();

    private AdControllerLambda4() {
    }

    public static Func2 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj, Object obj2) {
        return AdController.addHeadline((ArrayList) obj, (Pair) obj2);
    }
}

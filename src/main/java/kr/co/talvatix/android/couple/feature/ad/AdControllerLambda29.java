package kr.co.talvatix.android.couple.feature.ad;

import com.googlecode.totallylazy.Pair;

import rx.functions.Func1;

/**
 * Stateless function applying AdController.terminationAd to a Pair; the one shared instance is
 * returned from every factory call.
 */
final class AdControllerLambda29 implements Func1 {
    private static final AdControllerLambda29 instance = new AdControllerLambda29();

    private AdControllerLambda29() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return AdController.terminationAd((Pair) obj);
    }
}

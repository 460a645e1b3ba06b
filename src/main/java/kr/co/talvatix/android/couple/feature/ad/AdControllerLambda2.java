package kr.co.talvatix.android.couple.feature.ad;

import com.googlecode.totallylazy.Pair;

import rx.functions.Func1;

/**
 * Stateless adapter turning a Pair into whatever AdController.withPlaceFirst returns; one shared
 * instance serves every caller.
 */
final class AdControllerLambda2 implements Func1 {
    private static final AdControllerLambda2 instance = new AdControllerLambda2();

    private AdControllerLambda2() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return AdController.withPlaceFirst((Pair) obj);
    }
}

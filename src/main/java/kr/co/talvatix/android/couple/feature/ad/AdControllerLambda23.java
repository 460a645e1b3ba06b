package kr.co.talvatix.android.couple.feature.ad;

import com.googlecode.totallylazy.Pair;

import rx.functions.Func1;

/**
 * Stateless mapping of a Pair through AdController.headlineEvent; the shared instance holds no
 * per-call state.
 */
final class AdControllerLambda23 implements Func1 {
    private static final AdControllerLambda23 instance = new AdControllerLambda23();

    private AdControllerLambda23() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return AdController.headlineEvent((Pair) obj);
    }
}

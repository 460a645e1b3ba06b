package kr.co.talvatix.android.couple.feature.ad;

import com.googlecode.totallylazy.Pair;
import com.googlecode.totallylazy.Predicate;

/**
 * Stateless Pair predicate delegating to AdController.isNotEventBox; the shared singleton carries no
 * per-call state.
 */
final class AdControllerLambda31 implements Predicate {
    private static final AdControllerLambda31 instance = new AdControllerLambda31();

    private AdControllerLambda31() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override
    public boolean matches(Object obj) {
        return AdController.isNotEventBox((Pair) obj);
    }
}

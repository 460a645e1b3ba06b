package kr.co.talvatix.android.couple.feature.ad;

import com.googlecode.totallylazy.Pair;
import com.googlecode.totallylazy.Predicate;

/**
 * Stateless predicate over a Pair, delegating to AdController.hasUnitId; no captured state, so
 * the singleton is reused.
 */
final class AdControllerLambda22 implements Predicate {
    private static final AdControllerLambda22 instance = new AdControllerLambda22();

    private AdControllerLambda22() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override
    public boolean matches(Object obj) {
        return AdController.hasUnitId((Pair) obj);
    }
}

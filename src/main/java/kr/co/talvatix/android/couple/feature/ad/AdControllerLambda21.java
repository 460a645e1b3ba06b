package kr.co.talvatix.android.couple.feature.ad;

import com.googlecode.totallylazy.Predicate;

import kr.co.talvatix.android.couple.between.api.model.homecard.CAdEventUnit;

/**
 * Stateless predicate that tests a CAdEventUnit through AdController.isUnitEnabled; a single
 * instance is shared by all callers.
 */
final class AdControllerLambda21 implements Predicate {
    private static final AdControllerLambda21 instance = new AdControllerLambda21();

    private AdControllerLambda21() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override
    public boolean matches(Object obj) {
        return AdController.isUnitEnabled((CAdEventUnit) obj);
    }
}

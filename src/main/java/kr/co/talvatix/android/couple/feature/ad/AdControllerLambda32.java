package kr.co.talvatix.android.couple.feature.ad;

import com.googlecode.totallylazy.Pair;

import java.util.Comparator;

/**
 * Orders Pairs using AdController.compareByPlace; both arguments must be Pair or the cast throws.
 */
final class AdControllerLambda32 implements Comparator {
    private static final AdControllerLambda32 instance = new AdControllerLambda32();

    private AdControllerLambda32() {
    }

    public static Comparator lambdaFactory$() {
        return instance;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return AdController.compareByPlace((Pair) obj, (Pair) obj2);
    }
}

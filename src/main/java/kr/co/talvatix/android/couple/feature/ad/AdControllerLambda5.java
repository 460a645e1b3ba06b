package kr.co.talvatix.android.couple.feature.ad;

import java.util.ArrayList;

import rx.functions.Func1;

/**
 * Stateless mapping of an ArrayList through AdController.firstPlaceHeadline, using one shared instance.
 */
final class AdControllerLambda5 implements Func1 {
    private static final AdControllerLambda5 instance = new AdControllerLambda5();

    private AdControllerLambda5() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return AdController.firstPlaceHeadline((ArrayList) obj);
    }
}

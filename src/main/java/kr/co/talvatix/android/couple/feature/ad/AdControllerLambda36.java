/*
 * Stateless Func2 that pairs a CMopubEvent with a Number, event first, the reverse order of
 * AdControllerLambda28; one shared instance serves all callers.
 */
package kr.co.talvatix.android.couple.feature.ad;

import com.googlecode.totallylazy.Pair;

import kr.co.talvatix.android.couple.between.api.model.homecard.CMopubEvent;

import rx.functions.Func2;

final class AdControllerLambda36 implements Func2 {
    private static final AdControllerLambda36 instance = new AdControllerLambda36();

    private AdControllerLambda36() {
    }

    public static Func2 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj, Object obj2) {
        return Pair.pair((CMopubEvent) obj, (Number) obj2);
    }
}

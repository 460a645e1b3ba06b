/*
 * Stateless Func2 that pairs a Number with a CMopubEvent, number first, in a totallylazy Pair;
 * every lambdaFactory$ call returns the one shared instance.
 */
package kr.co.talvatix.android.couple.feature.ad;

import com.googlecode.totallylazy.Pair;

import kr.co.talvatix.android.couple.between.api.model.homecard.CMopubEvent;

import rx.functions.Func2;

final class AdControllerLambda28 implements Func2 {
    private static final AdControllerLambda28 instance = new AdControllerLambda28();

    private AdControllerLambda28() {
    }

    public static Func2 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj, Object obj2) {
        return Pair.pair((Number) obj, (CMopubEvent) obj2);
    }
}

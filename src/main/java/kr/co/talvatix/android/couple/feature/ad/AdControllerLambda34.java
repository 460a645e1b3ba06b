/*
 * Stateless Callable1 converting any Number to a boxed Integer through intValue, so a Long 5
 * becomes 5 and a Double 2.9 becomes 2.
 */
package kr.co.talvatix.android.couple.feature.ad;

import com.googlecode.totallylazy.Callable1;

final class AdControllerLambda34 implements Callable1 {
    private static final AdControllerLambda34 instance = new AdControllerLambda34();

    private AdControllerLambda34() {
    }

    public static Callable1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return Integer.valueOf(((Number) obj).intValue());
    }
}

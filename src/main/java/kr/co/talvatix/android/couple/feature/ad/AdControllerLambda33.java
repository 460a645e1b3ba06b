/*
 * Stateless Callable1 that returns the second element of a Pair; one instance is reused because it
 * holds no fields.
 */
package kr.co.talvatix.android.couple.feature.ad;

import com.googlecode.totallylazy.Callable1;
import com.googlecode.totallylazy.Pair;

final class AdControllerLambda33 implements Callable1 {
    private static final AdControllerLambda33 instance = new AdControllerLambda33();

    private AdControllerLambda33() {
    }

    public static Callable1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return ((Pair) obj).second();
    }
}

/*
 * Shared Callable1 that maps an anniversary to whatever its getAsTitle returns; one instance
 * suffices because it holds no state.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import com.googlecode.totallylazy.Callable1;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;

final class HomeAnniversaryPresenterLambda25 implements Callable1 {
    private static final HomeAnniversaryPresenterLambda25 instance = new HomeAnniversaryPresenterLambda25();

    private HomeAnniversaryPresenterLambda25() {
    }

    public static Callable1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        // Input that is not a CAnniversary fails the cast with ClassCastException.
        return ((CAnniversary) obj).getAsTitle();
    }
}

/*
 * Predicate over anniversaries that delegates to the presenter's static isTitle check, used to
 * filter CAnniversary items in a totallylazy sequence.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import com.googlecode.totallylazy.Predicate;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;

final class HomeAnniversaryPresenterLambda24 implements Predicate {
    private static final HomeAnniversaryPresenterLambda24 instance = new HomeAnniversaryPresenterLambda24();

    private HomeAnniversaryPresenterLambda24() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override
    public boolean matches(Object obj) {
        return HomeAnniversaryPresenter.isTitle((CAnniversary) obj);
    }
}

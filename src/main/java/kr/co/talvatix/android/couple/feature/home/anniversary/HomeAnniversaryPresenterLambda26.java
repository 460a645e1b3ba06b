/*
 * Func1 bound to a list; for each anniversary passed in, it returns the presenter's static
 * indexInOrder result for that anniversary within the captured list.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;

import rx.functions.Func1;

final class HomeAnniversaryPresenterLambda26 implements Func1 {
    /**
     * The factory stores the list reference, and indexInOrder sees whatever that list holds at
     * each call.
     */
    private final List list;

    private HomeAnniversaryPresenterLambda26(List list) {
        this.list = list;
    }

    public static Func1 lambdaFactory$(List list) {
        return new HomeAnniversaryPresenterLambda26(list);
    }

    @Override
    public Object call(Object obj) {
        return HomeAnniversaryPresenter.indexInOrder(this.list, (CAnniversary) obj);
    }
}

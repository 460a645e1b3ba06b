/*
 * Reads all stored RAnniversary records from a Realm opened with the injected default
 * configuration and publishes them as an Observable of CAnniversary lists. The query result
 * becomes an Observable, and each emitted result set is mapped element by element through
 * RAnniversary.toCObject into a list. The Realm opened for the call is closed once the subscriber
 * unsubscribes.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import com.googlecode.totallylazy.Callable1;
import com.googlecode.totallylazy.Sequences;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary;
import kr.co.talvatix.android.couple.inject.qualifier.RealmDefaultConfiguration;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func1;

public class HomeAnniversaryUseCase {
    private final RealmConfiguration realmConfiguration;

    public HomeAnniversaryUseCase(@RealmDefaultConfiguration RealmConfiguration realmConfiguration) {
        this.realmConfiguration = realmConfiguration;
    }

    public Observable<List<CAnniversary>> getAnniversaries() {
        // Each call opens its own Realm, and only the returned Observable's unsubscribe closes it,
        // so every subscription must eventually be unsubscribed to release it.
        final Realm realm = Realm.getInstance(realmConfiguration);
        return realm
                .where(RAnniversary.class)
                .findAll()
                .asObservable()
                .map(new Func1<RealmResults<RAnniversary>, List<CAnniversary>>() {
                    @Override
                    public List<CAnniversary> call(RealmResults<RAnniversary> rAnniversaries) {
                        return Sequences.sequence(rAnniversaries)
                                .map(new Callable1<RAnniversary, CAnniversary>() {
                                    @Override
                                    public CAnniversary call(RAnniversary rAnniversary) {
                                        return RAnniversary.toCObject(rAnniversary);
                                    }
                                })
                                .toList();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        realm.close();
                    }
                });

    }
}

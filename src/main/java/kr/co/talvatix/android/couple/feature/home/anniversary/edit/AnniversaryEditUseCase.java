/*
 * Exposes every anniversary record in the default Realm as a stream of API-model lists, which the
 * edit presenter combines with the saved order.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.edit;

import com.googlecode.totallylazy.Sequences;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary;
import kr.co.talvatix.android.couple.inject.qualifier.RealmDefaultConfiguration;

import rx.Observable;

public class AnniversaryEditUseCase {
    private final RealmConfiguration realmConfiguration;

    AnniversaryEditUseCase(@RealmDefaultConfiguration RealmConfiguration realmConfiguration) {
        this.realmConfiguration = realmConfiguration;
    }

    /**
     * Observable.using opens one Realm per subscription. findAll().asObservable() emits the full
     * result again each time the stored records change, and each emission is mapped through
     * RAnniversary.toCObject into a new list.
     */
    Observable<List<CAnniversary>> loadAnniversaries() {
        // The Realm instance opened for each subscription is closed when that subscription ends.
        return Observable.using(() -> Realm.getInstance(realmConfiguration),
                realm -> realm.where(RAnniversary.class)
                        .findAll().<RealmResults<RAnniversary>>asObservable()
                        .map(o -> Sequences.sequence(o).map(anniversary -> RAnniversary.toCObject(anniversary)).toList()),
                Realm::close);
    }
}

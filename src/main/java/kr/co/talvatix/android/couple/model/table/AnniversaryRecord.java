package kr.co.talvatix.android.couple.model.table;

import io.realm.Realm;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary;

/**
 * A stored anniversary as read inside a Realm session.
 */
public class AnniversaryRecord {

    private final RAnniversary anniversary;

    private AnniversaryRecord(RAnniversary anniversary) {
        this.anniversary = anniversary;
    }

    /** The stored anniversary of that id, or null when there is none. */
    public static AnniversaryRecord getAnniversary(Realm realm, String anniversaryId) {
        RAnniversary anniversary = realm.where(RAnniversary.class).equalTo("id", anniversaryId).findFirst();
        return anniversary == null ? null : new AnniversaryRecord(anniversary);
    }

    public CAnniversary toCObject() {
        return RAnniversary.toCObject(anniversary);
    }
}

/*
 * Realm accessors for an alert's two to-many lists: RDuration entries for alertBefore, and user
 * ids kept as RString objects in a RealmList.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.calendar.RDuration;
import kr.co.talvatix.android.couple.model.realm.primitive.RString;

public interface RAlertRealmProxyInterface {
    public RealmList<RDuration> realmGet$alertBefore();
    public void realmSet$alertBefore(RealmList<RDuration> value);
    public RealmList<RString> realmGet$userIds();
    public void realmSet$userIds(RealmList<RString> value);
}

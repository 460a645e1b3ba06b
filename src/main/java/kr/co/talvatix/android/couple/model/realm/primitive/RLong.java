/*
 * Realm object holding a single long. The getter and setter route through realmGet$/realmSet$ so
 * Realm's proxy can intercept them, and Realm needs the empty constructor.
 */
package kr.co.talvatix.android.couple.model.realm.primitive;

import io.realm.RLongRealmProxyInterface;
import io.realm.RealmObject;

public class RLong extends RealmObject implements RLongRealmProxyInterface {
    private long value;

    public RLong(long value) {
        realmSet$value(value);
    }

    public RLong() {
    }

    public long getValue() {
        return realmGet$value();
    }

    public void setValue(long value) {
        realmSet$value(value);
    }

    @Override
    public long realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(long value) {
        this.value = value;
    }
}

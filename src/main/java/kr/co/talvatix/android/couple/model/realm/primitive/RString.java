/*
 * Realm object holding a single String, which may be null. The getter and setter route through
 * realmGet$/realmSet$ so Realm's proxy can intercept them, and Realm needs the empty constructor.
 */
package kr.co.talvatix.android.couple.model.realm.primitive;

import io.realm.RStringRealmProxyInterface;
import io.realm.RealmObject;

public class RString extends RealmObject implements RStringRealmProxyInterface {
    private String value;

    public RString(String value) {
        realmSet$value(value);
    }

    public RString() {
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}

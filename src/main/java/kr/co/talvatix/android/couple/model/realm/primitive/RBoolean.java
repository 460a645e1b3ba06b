/*
 * Realm object holding a single boolean. Access goes through the realmGet$/realmSet$ methods so
 * Realm's generated proxy can take over field access, and Realm needs the no-argument constructor.
 */
package kr.co.talvatix.android.couple.model.realm.primitive;

import io.realm.RBooleanRealmProxyInterface;
import io.realm.RealmObject;

public class RBoolean extends RealmObject implements RBooleanRealmProxyInterface {
    private boolean value;

    public RBoolean(boolean value) {
        realmSet$value(value);
    }

    public RBoolean() {
    }

    public boolean getValue() {
        return realmGet$value();
    }

    public void setValue(boolean value) {
        realmSet$value(value);
    }

    @Override
    public boolean realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(boolean value) {
        this.value = value;
    }
}

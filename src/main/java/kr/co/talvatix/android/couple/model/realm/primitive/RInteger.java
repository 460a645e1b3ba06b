/*
 * Realm object holding a single int. The getter and setter route through realmGet$/realmSet$ so
 * Realm's proxy can intercept them, and Realm needs the empty constructor.
 */
package kr.co.talvatix.android.couple.model.realm.primitive;

import io.realm.RIntegerRealmProxyInterface;
import io.realm.RealmObject;

public class RInteger extends RealmObject implements RIntegerRealmProxyInterface {
    private int value;

    public RInteger(int value) {
        realmSet$value(value);
    }

    public RInteger() {
    }

    public int getValue() {
        return realmGet$value();
    }

    public void setValue(int value) {
        realmSet$value(value);
    }

    @Override
    public int realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(int value) {
        this.value = value;
    }
}

/*
 * Realm object holding a single float. The getter and setter route through realmGet$/realmSet$ so
 * Realm's proxy can intercept them, and Realm needs the empty constructor.
 */
package kr.co.talvatix.android.couple.model.realm.primitive;

import io.realm.RFloatRealmProxyInterface;
import io.realm.RealmObject;

public class RFloat extends RealmObject implements RFloatRealmProxyInterface {
    private float value;

    public RFloat(float value) {
        realmSet$value(value);
    }

    public RFloat() {
    }

    public float getValue() {
        return realmGet$value();
    }

    public void setValue(float value) {
        realmSet$value(value);
    }

    @Override
    public float realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(float value) {
        this.value = value;
    }
}

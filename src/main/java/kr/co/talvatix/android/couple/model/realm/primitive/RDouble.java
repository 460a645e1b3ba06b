/*
 * Realm object holding a single double. The getter and setter route through realmGet$/realmSet$ so
 * Realm's proxy can intercept them, and Realm needs the empty constructor.
 */
package kr.co.talvatix.android.couple.model.realm.primitive;

import io.realm.RDoubleRealmProxyInterface;
import io.realm.RealmObject;

public class RDouble extends RealmObject implements RDoubleRealmProxyInterface {
    private double value;

    public RDouble(double value) {
        realmSet$value(value);
    }

    public RDouble() {
    }

    public double getValue() {
        return realmGet$value();
    }

    public void setValue(double value) {
        realmSet$value(value);
    }

    @Override
    public double realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(double value) {
        this.value = value;
    }
}

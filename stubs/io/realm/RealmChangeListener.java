// Stand-in for the Realm library (io.realm.RealmChangeListener, Realm 2.x API).
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T element);
}

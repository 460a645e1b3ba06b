// Stand-in for the Realm library (io.realm.RealmModel, Realm 2.x API).
package io.realm;

public interface RealmModel {
}

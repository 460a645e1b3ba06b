// Stand-in for the Realm library (io.realm.Sort, Realm 2.x API).
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}

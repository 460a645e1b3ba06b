// Stand-in for the Realm library (io.realm.RealmFieldType, Realm 2.x API).
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, BINARY, DATE, FLOAT, DOUBLE, OBJECT, LIST
}

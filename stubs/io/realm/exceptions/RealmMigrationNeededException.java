// Stand-in for the Realm library (io.realm.exceptions.RealmMigrationNeededException).
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    /**
     * Realm keeps the message plain and the path for getPath(); here the path is folded into the
     * message.
     */
    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage + " (" + canonicalRealmPath + ")");
    }
}

// Stand-in for the Realm library (io.realm.exceptions.RealmPrimaryKeyConstraintException).
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}

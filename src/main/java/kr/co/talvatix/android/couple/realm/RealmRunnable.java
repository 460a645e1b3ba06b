package kr.co.talvatix.android.couple.realm;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import kr.co.talvatix.android.couple.core.CoupleApplication;

/**
 * Runs a piece of work on a Realm opened for it on the calling thread and closed right after, so
 * results must be read or copied inside the action.
 */
public final class RealmRunnable {

    public interface RealmAction {
        void run(Realm realm);
    }

    private RealmRunnable() {
    }

    /**
     * Reads from the default Realm, outside any transaction.
     */
    public static void query(RealmAction action) {
        Realm realm = open(RealmType.DEFAULT);
        try {
            action.run(realm);
        } finally {
            realm.close();
        }
    }

    public static void transaction(RealmAction action) {
        transaction(RealmType.DEFAULT, action);
    }

    /**
     * Runs the action in one transaction: everything it writes is kept, or nothing when it throws.
     */
    public static void transaction(RealmType type, RealmAction action) {
        Realm realm = open(type);
        try {
            realm.executeTransaction(action::run);
        } finally {
            realm.close();
        }
    }

    private static Realm open(RealmType type) {
        RealmConfiguration configuration = type == RealmType.CHAT
                ? CoupleApplication.getChatRealmConfiguration()
                : CoupleApplication.getDefaultRealmConfiguration();
        return Realm.getInstance(configuration);
    }
}

package kr.co.talvatix.android.couple.green;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import kr.co.talvatix.android.couple.rx.function.Consumer;

import rx.functions.Func1;

/**
 * A session on the app's local database: each call opens the database, runs the work and closes
 * it again.
 */
public class GreenSession {

    private final RealmConfiguration configuration;

    public GreenSession(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Runs the work as one write transaction.
     */
    public void transaction(final Consumer<Realm> work) {
        Realm realm = Realm.getInstance(configuration);
        try {
            realm.executeTransaction(work::accept);
        } finally {
            realm.close();
        }
    }

    public <T> T query(Func1<Realm, T> work) {
        Realm realm = Realm.getInstance(configuration);
        try {
            return work.call(realm);
        } finally {
            realm.close();
        }
    }
}

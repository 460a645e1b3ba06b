// Stand-in for the Realm library (io.realm.RealmResults, Realm 2.x API): live query results that follow the commits to their Realm.
package io.realm;

import io.realm.internal.Row;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final RealmQuery<E> query;
    private final String sortField;
    private final Sort sortOrder;
    private boolean loaded;
    private List<Row> rows = Collections.emptyList();
    private long seenCommits = -1;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<RealmChangeListener<RealmResults<E>>>();
    private final Runnable notifier = new Runnable() {
        @Override
        public void run() {
            if (!loaded) {
                return; // an async query's listeners hear of it first when it has loaded, as Realm's do
            }
            for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<RealmChangeListener<RealmResults<E>>>(listeners)) {
                listener.onChange(RealmResults.this);
            }
        }
    };

    RealmResults(Realm realm, Class<E> clazz, RealmQuery<E> query, String sortField, Sort sortOrder, boolean loaded) {
        this.realm = realm;
        this.clazz = clazz;
        this.query = query;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
        this.loaded = loaded;
    }

    // Runs the query again when something was committed since the last run.
    private List<Row> rows() {
        realm.checkIfValid();
        if (loaded && seenCommits != realm.commitCount()) {
            seenCommits = realm.commitCount();
            rows = query.rows(sortField, sortOrder);
        }
        List<Row> attached = new ArrayList<Row>(rows.size());
        for (Row row : rows) {
            if (row.isAttached()) {
                attached.add(row);
            }
        }
        return attached;
    }

    void loadAndNotify() {
        if (realm.isClosed()) {
            return;
        }
        loaded = true;
        notifier.run();
    }

    @Override
    public E get(int location) {
        return realm.get(clazz, rows().get(location), false, Collections.<String>emptyList());
    }

    @Override
    public int size() {
        return rows().size();
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean deleteAllFromRealm() {
        realm.checkIfInTransaction();
        List<E> objects = new ArrayList<E>(this);
        for (E object : objects) {
            RealmObject.deleteFromRealm(object);
        }
        return !objects.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkListenerThread();
        if (listeners.isEmpty()) {
            realm.changeListeners.add(notifier);
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * A null listener is not refused here: it just isn't in the list, and the notifier is unhooked
     * if no listeners remain. Realm's removeChangeListener throws IllegalArgumentException for
     * null.
     */
    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            realm.changeListeners.remove(notifier);
        }
    }

    public void removeChangeListeners() {
        listeners.clear();
        realm.changeListeners.remove(notifier);
    }

    /** Emits these results now, and again after every commit to their Realm. */
    public Observable<RealmResults<E>> asObservable() {
        return Observable.create(new Observable.OnSubscribe<RealmResults<E>>() {
            @Override
            public void call(final Subscriber<? super RealmResults<E>> subscriber) {
                final RealmChangeListener<RealmResults<E>> listener = new RealmChangeListener<RealmResults<E>>() {
                    @Override
                    public void onChange(RealmResults<E> element) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(element);
                        }
                    }
                };
                addChangeListener(listener);
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        removeChangeListener(listener);
                    }
                }));
                subscriber.onNext(RealmResults.this);
            }
        });
    }
}

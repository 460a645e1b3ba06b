// Stand-in for the Realm library (io.realm.RealmQuery, Realm 2.x API): the queries the app builds, run over the in-memory rows.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;

import java.util.Collections;
import java.util.List;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final TableQuery query;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
        this.query = new TableQuery(table);
    }

    private RealmQuery<E> equal(String fieldName, final String value, final boolean equal) {
        realm.checkIfValid();
        query.where(fieldName, new TableQuery.Condition() {
            @Override
            public boolean matches(Object cell) {
                return (value == null ? cell == null : value.equals(cell)) == equal;
            }
        });
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value, true);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return equal(fieldName, null, false);
    }

    public RealmQuery<E> or() {
        query.or();
        return this;
    }

    List<Row> rows(String sortField, Sort sortOrder) {
        realm.checkIfValid();
        return query.find(sortField, sortOrder != Sort.DESCENDING);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<E>(realm, clazz, this, null, null, true);
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAllSorted(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return new RealmResults<E>(realm, clazz, this, fieldName, sortOrder, true);
    }

    public RealmResults<E> findAllSortedAsync(String fieldName, Sort sortOrder) {
        realm.checkListenerThread();
        final RealmResults<E> results = new RealmResults<E>(realm, clazz, this, fieldName, sortOrder, false);
        // The sorted query runs later on this thread's looper, while Realm runs async queries on a
        // background thread.
        realm.handler.post(new Runnable() {
            @Override
            public void run() {
                results.loadAndNotify();
            }
        });
        return results;
    }

    public E findFirst() {
        List<Row> rows = rows(null, null);
        return rows.isEmpty() ? null : realm.get(clazz, rows.get(0), false, Collections.<String>emptyList());
    }

    /**
     * Finds at once; with no match the object returned is not valid until a commit stores a matching row, which it
     * then follows (before the object's own change listeners hear of that commit).
     */
    public E findFirstAsync() {
        realm.checkListenerThread();
        // The query runs at once on the calling thread, while Realm runs it in the background.
        List<Row> rows = rows(null, null);
        final E object = realm.get(clazz, rows.isEmpty() ? table.detachedRow() : rows.get(0), false, Collections.<String>emptyList());
        if (rows.isEmpty()) {
            realm.changeListeners.add(new Runnable() {
                @Override
                public void run() {
                    List<Row> found = rows(null, null);
                    if (!found.isEmpty()) {
                        realm.changeListeners.remove(this);
                        ((RealmObjectProxy) object).realmGet$proxyState().setRow$realm(found.get(0));
                    }
                }
            });
        }
        return object;
    }
}

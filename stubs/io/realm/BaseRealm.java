// Stand-in for the Realm library (io.realm.BaseRealm, Realm 2.x API): what Realm instances share, over the in-memory store.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Realm keeps its data in its native storage engine and sends change notices through its native
 * notifier. Here each instance reads the in-memory SharedRealm of its path, and a commit reaches
 * the other instances of that path through the shared OPEN and COMMITS maps and a Runnable posted
 * to each instance's own Looper handler.
 */
public abstract class BaseRealm implements Closeable {
    static Context applicationContext;
    // Every open instance by path, and a counter per path that each commit raises.
    static final Map<String, List<BaseRealm>> OPEN = new HashMap<String, List<BaseRealm>>();
    static final Map<String, Long> COMMITS = new HashMap<String, Long>();

    public static final ThreadLocalRealmObjectContext objectContext = new ThreadLocalRealmObjectContext();

    public final long threadId;
    protected final RealmConfiguration configuration;
    protected SharedRealm sharedRealm;
    public final RealmSchema schema = new RealmSchema();
    final Handler handler;
    final List<Object> changeListeners = new ArrayList<Object>();

    BaseRealm(RealmConfiguration configuration) {
        this.threadId = Thread.currentThread().getId();
        this.configuration = configuration;
        this.sharedRealm = SharedRealm.getInstance(configuration.getPath());
        this.handler = Looper.myLooper() != null ? new Handler(Looper.myLooper()) : null;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public boolean isClosed() {
        return sharedRealm.isClosed();
    }

    public void checkIfValid() {
        if (sharedRealm.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    void checkIfInTransaction() {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public boolean isInTransaction() {
        checkIfValid();
        return sharedRealm.isInTransaction();
    }

    public void beginTransaction() {
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    /** Commits and tells every open instance of this path, on its own looper, that data changed. */
    public void commitTransaction() {
        checkIfValid();
        sharedRealm.commitTransaction();
        List<BaseRealm> instances;
        synchronized (OPEN) {
            Long count = COMMITS.get(getPath());
            COMMITS.put(getPath(), count == null ? 1 : count + 1);
            instances = new ArrayList<BaseRealm>(OPEN.containsKey(getPath()) ? OPEN.get(getPath()) : Collections.<BaseRealm>emptyList());
        }
        for (final BaseRealm instance : instances) {
            if (instance.handler != null) {
                instance.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        instance.notifyChangeListeners();
                    }
                });
            }
        }
    }

    public void cancelTransaction() {
        checkIfValid();
        sharedRealm.cancelTransaction();
    }

    long commitCount() {
        synchronized (OPEN) {
            Long count = COMMITS.get(getPath());
            return count == null ? 0 : count;
        }
    }

    @SuppressWarnings("unchecked")
    void notifyChangeListeners() {
        if (isClosed()) {
            return;
        }
        for (Object listener : new ArrayList<Object>(changeListeners)) {
            // Realm's listeners are RealmChangeListener objects. This list may also hold a
            // Runnable, which is run without being given the instance.
            if (listener instanceof Runnable) {
                ((Runnable) listener).run();
            } else {
                ((RealmChangeListener<BaseRealm>) listener).onChange(this);
            }
        }
    }

    void checkListenerThread() {
        checkIfValid();
        if (handler == null) {
            throw new IllegalStateException("You can't register a listener from a non-Looper thread or IntentService thread.");
        }
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return sharedRealm.getTable(configuration.getSchemaMediator().getTableName(clazz));
    }

    /** A proxy of the given class over the row at rowIndex of its table. */
    public <E extends RealmModel> E get(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        Row row = getTable(clazz).getUncheckedRow(rowIndex);
        return get(clazz, row, acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E get(Class<E> clazz, Row row, boolean acceptDefaultValue, List<String> excludeFields) {
        return configuration.getSchemaMediator().newInstance(clazz, this, row, schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    public abstract void close();

    public static final class ThreadLocalRealmObjectContext extends ThreadLocal<RealmObjectContext> {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    }

    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }
    }
}

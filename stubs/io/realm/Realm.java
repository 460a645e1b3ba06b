// Stand-in for the Realm library (io.realm.Realm, Realm 2.x API): a Realm over tables kept in memory per configuration path.
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Realm extends BaseRealm {
    private static RealmConfiguration defaultConfiguration;
    // Instances are shared per thread and path; close() gives one back and the last one closes it.
    private static final ThreadLocal<Map<String, Realm>> CACHE = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<String, Realm>();
        }
    };

    private int referenceCount;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> cache = CACHE.get();
        Realm realm = cache.get(configuration.getPath());
        if (realm == null) {
            synchronized (OPEN) {
                realm = open(configuration);
                List<BaseRealm> instances = OPEN.get(configuration.getPath());
                if (instances == null) {
                    instances = new ArrayList<BaseRealm>();
                    OPEN.put(configuration.getPath(), instances);
                }
                instances.add(realm);
            }
            cache.put(configuration.getPath(), realm);
        }
        realm.referenceCount++;
        return realm;
    }

    // Creates the tables of every model class, and checks them; a stored schema of another
    // version is dropped when the configuration allows it, and refused otherwise.
    private static Realm open(RealmConfiguration configuration) {
        SharedRealm stored = SharedRealm.getInstance(configuration.getPath());
        if (!stored.isEmpty() && stored.getSchemaVersion() != configuration.getSchemaVersion()) {
            if (!configuration.shouldDeleteRealmIfMigrationNeeded()) {
                throw new RealmMigrationNeededException(configuration.getPath(), "Realm on disk need to migrate from v"
                        + stored.getSchemaVersion() + " to v" + configuration.getSchemaVersion());
            }
            SharedRealm.deleteStore(configuration.getPath());
        }
        Realm realm = new Realm(configuration);
        RealmProxyMediator mediator = configuration.getSchemaMediator();
        realm.sharedRealm.beginTransaction();
        try {
            for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                mediator.createTable(clazz, realm.sharedRealm);
                mediator.createRealmObjectSchema(clazz, realm.schema);
            }
            realm.sharedRealm.setSchemaVersion(configuration.getSchemaVersion());
            for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                ColumnInfo columnInfo = mediator.validateTable(clazz, realm.sharedRealm, false);
                realm.schema.columnInfos.put(clazz, columnInfo);
            }
        } finally {
            realm.sharedRealm.commitTransaction();
        }
        return realm;
    }

    @Override
    public void close() {
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        }
        if (sharedRealm.isClosed() || --referenceCount > 0) {
            return;
        }
        CACHE.get().remove(getPath());
        synchronized (OPEN) {
            OPEN.get(getPath()).remove(this);
        }
        sharedRealm.close();
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (OPEN) {
            List<BaseRealm> instances = OPEN.get(configuration.getPath());
            if (instances != null && !instances.isEmpty()) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remember to close() all the instances of the Realm before deleting its file: " + configuration.getPath());
            }
            SharedRealm.deleteStore(configuration.getPath());
        }
        // This stub always returns true, while Realm returns whether the file was actually
        // deleted.
        return true;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RuntimeException(e);
        }
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        if (table.hasPrimaryKey()) {
            throw new io.realm.exceptions.RealmException(String.format("'%s' has a primary key, use 'createObject(Class<E>, Object)' instead.", table.getName().substring(6)));
        }
        return get(clazz, table.addEmptyRow(), acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        return get(clazz, table.addEmptyRowWithPrimaryKey(primaryKeyValue), acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkNotNullObject(object);
        return copyOrUpdate(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkNotNullObject(object);
        checkHasPrimaryKey(object.getClass());
        return copyOrUpdate(object, true);
    }

    public void insertOrUpdate(RealmModel object) {
        checkIfInTransaction();
        checkNotNullObject(object);
        configuration.getSchemaMediator().insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfInTransaction();
        // This stub makes no thread check and no null check on the collection, while Realm rejects
        // a null collection with an IllegalArgumentException.
        configuration.getSchemaMediator().insertOrUpdate(this, objects);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        if (!RealmObject.isManaged(realmObject) || !RealmObject.isValid(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return configuration.getSchemaMediator().createDetachedCopy(realmObject, Integer.MAX_VALUE, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        checkIfInTransaction();
        getTable(clazz).clear();
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copyOrUpdate(E object, boolean update) {
        checkIfValid();
        checkIfInTransaction();
        return configuration.getSchemaMediator().copyOrUpdate(this, object, update, new HashMap<RealmModel, RealmObjectProxy>());
    }

    private void checkNotNullObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private void checkHasPrimaryKey(Class<? extends RealmModel> clazz) {
        Class<?> modelClass = RealmObjectProxy.class.isAssignableFrom(clazz) ? clazz.getSuperclass() : clazz;
        @SuppressWarnings("unchecked")
        Table table = getTable((Class<? extends RealmModel>) modelClass);
        if (!table.hasPrimaryKey()) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + modelClass.toString());
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}

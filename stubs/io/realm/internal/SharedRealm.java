// Stand-in for the Realm library (io.realm.internal.SharedRealm, Realm 2.x API): the tables kept in memory for one Realm path.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public final class SharedRealm {
    private static final Map<String, Map<String, Table>> STORES = new HashMap<String, Map<String, Table>>();
    private static final Map<String, Long> VERSIONS = new HashMap<String, Long>();
    private static final Map<String, Thread> WRITERS = new HashMap<String, Thread>();

    private final String path;
    private final Map<String, Table> tables;
    private boolean inTransaction;
    private boolean closed;

    private SharedRealm(String path) {
        this.path = path;
        synchronized (STORES) {
            Map<String, Table> store = STORES.get(path);
            if (store == null) {
                store = new HashMap<String, Table>();
                STORES.put(path, store);
            }
            this.tables = store;
        }
    }

    public static SharedRealm getInstance(String path) {
        return new SharedRealm(path);
    }

    /** Drops everything stored under the path. */
    public static void deleteStore(String path) {
        synchronized (STORES) {
            STORES.remove(path);
            VERSIONS.remove(path);
        }
    }

    public String getPath() {
        return path;
    }

    public boolean hasTable(String name) {
        synchronized (tables) {
            return tables.containsKey(name);
        }
    }

    public Table getTable(String name) {
        synchronized (tables) {
            Table table = tables.get(name);
            if (table == null) {
                table = new Table(this, name);
                tables.put(name, table);
            }
            return table;
        }
    }

    public boolean isEmpty() {
        synchronized (tables) {
            return tables.isEmpty();
        }
    }

    public long getSchemaVersion() {
        synchronized (STORES) {
            Long version = VERSIONS.get(path);
            return version == null ? -1 : version;
        }
    }

    public void setSchemaVersion(long version) {
        synchronized (STORES) {
            VERSIONS.put(path, version);
        }
    }

    /** One writer per path at a time: a second one waits until the first commits or cancels. */
    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        synchronized (WRITERS) {
            while (WRITERS.containsKey(path)) {
                try {
                    WRITERS.wait();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
            WRITERS.put(path, Thread.currentThread());
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        endTransaction();
    }

    /**
     * Writes made during the transaction stay in the tables here, whereas Realm's cancel rolls
     * them back.
     */
    public void cancelTransaction() {
        if (inTransaction) {
            endTransaction();
        }
    }

    private void endTransaction() {
        inTransaction = false;
        synchronized (WRITERS) {
            WRITERS.remove(path);
            WRITERS.notifyAll();
        }
    }

    static boolean isWriting(String path) {
        synchronized (WRITERS) {
            return WRITERS.containsKey(path);
        }
    }

    /** A read on another thread than the open write's waits until that write commits or cancels, so it sees committed data. */
    static void awaitCommitted(String path) {
        // Realm never blocks a reader like this: each thread keeps reading its own last committed
        // snapshot while another thread writes.
        synchronized (WRITERS) {
            while (WRITERS.containsKey(path) && WRITERS.get(path) != Thread.currentThread()) {
                try {
                    WRITERS.wait();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void close() {
        cancelTransaction();
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }
}

// Stand-in for the Realm library (io.realm.internal.Table, Realm 2.x API): an in-memory table of rows.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Table {
    public static final long NO_MATCH = -1;
    public static final boolean NULLABLE = true;
    public static final boolean NOT_NULLABLE = false;

    private static final Map<Long, Table> TABLES = new HashMap<Long, Table>();
    private static long nextPointer = 1;

    static final class Column {
        final String name;
        final RealmFieldType type;
        final boolean nullable;
        final Table linkTarget;
        Column(String name, RealmFieldType type, boolean nullable, Table linkTarget) {
            this.name = name;
            this.type = type;
            this.nullable = nullable;
            this.linkTarget = linkTarget;
        }
    }

    /** One stored row; it stays the same object while other rows come and go. */
    static final class RowData {
        final Table table;
        final List<Object> cells = new ArrayList<Object>();
        boolean deleted;
        RowData(Table table) {
            this.table = table;
        }
    }

    private final SharedRealm sharedRealm;
    private final String name;
    private final long nativePointer;
    final List<Column> columns = new ArrayList<Column>();
    final List<RowData> rows = new ArrayList<RowData>();
    private final Set<Long> searchIndexes = new HashSet<Long>();
    private String primaryKey = "";

    Table(SharedRealm sharedRealm, String name) {
        this.sharedRealm = sharedRealm;
        this.name = name;
        synchronized (TABLES) {
            this.nativePointer = nextPointer++;
            TABLES.put(nativePointer, this);
        }
    }

    static Table of(long pointer) {
        synchronized (TABLES) {
            return TABLES.get(pointer);
        }
    }

    public String getName() {
        return name;
    }

    public long getNativeTablePointer() {
        return nativePointer;
    }

    public long addColumn(RealmFieldType type, String name, boolean nullable) {
        return add(new Column(name, type, nullable, null));
    }

    public long addColumn(RealmFieldType type, String name) {
        return addColumn(type, name, type != RealmFieldType.INTEGER && type != RealmFieldType.BOOLEAN
                && type != RealmFieldType.DOUBLE && type != RealmFieldType.FLOAT);
    }

    public long addColumnLink(RealmFieldType type, String name, Table target) {
        return add(new Column(name, type, type == RealmFieldType.OBJECT, target));
    }

    private long add(Column column) {
        columns.add(column);
        for (RowData row : rows) {
            row.cells.add(emptyCell(column));
        }
        return columns.size() - 1;
    }

    private static Object emptyCell(Column column) {
        if (column.type == RealmFieldType.LIST) {
            return new ArrayList<RowData>();
        }
        if (column.nullable) {
            return null;
        }
        switch (column.type) {
            case INTEGER: return 0L;
            case BOOLEAN: return false;
            case DOUBLE: return 0d;
            case FLOAT: return 0f;
            case STRING: return "";
            default: return null;
        }
    }

    public long getColumnCount() {
        return columns.size();
    }

    public String getColumnName(long columnIndex) {
        return columns.get((int) columnIndex).name;
    }

    /**
     * A null name simply gives NO_MATCH here, whereas Realm's getColumnIndex throws
     * IllegalArgumentException for null.
     */
    public long getColumnIndex(String columnName) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).name.equals(columnName)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return columns.get((int) columnIndex).type;
    }

    public boolean isColumnNullable(long columnIndex) {
        return columns.get((int) columnIndex).nullable;
    }

    public Table getLinkTarget(long columnIndex) {
        return columns.get((int) columnIndex).linkTarget;
    }

    /**
     * Only the table names are compared, and null gives false. Realm's hasSameSchema compares the
     * tables' column specs and rejects a null argument.
     */
    public boolean hasSameSchema(Table other) {
        return other != null && name.equals(other.name);
    }

    /**
     * The name is stored without checking that such a column exists, whereas Realm's setPrimaryKey
     * makes that check.
     */
    public void setPrimaryKey(String columnName) {
        primaryKey = columnName == null ? "" : columnName;
    }

    public long getPrimaryKey() {
        return primaryKey.isEmpty() ? NO_MATCH : getColumnIndex(primaryKey);
    }

    public boolean hasPrimaryKey() {
        return !primaryKey.isEmpty();
    }

    public void addSearchIndex(long columnIndex) {
        searchIndexes.add(columnIndex);
    }

    public void removeSearchIndex(long columnIndex) {
        searchIndexes.remove(columnIndex);
    }

    public boolean hasSearchIndex(long columnIndex) {
        return searchIndexes.contains(columnIndex);
    }

    public long size() {
        return rows.size();
    }

    public boolean isEmpty() {
        return rows.isEmpty();
    }

    public SharedRealm getSharedRealm() {
        return sharedRealm;
    }

    RowData rowAt(long rowIndex) {
        return rows.get((int) rowIndex);
    }

    public Row getUncheckedRow(long rowIndex) {
        return new Row(this, rowAt(rowIndex));
    }

    public long addEmptyRow() {
        if (!SharedRealm.isWriting(sharedRealm.getPath())) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        RowData row = new RowData(this);
        for (Column column : columns) {
            row.cells.add(emptyCell(column));
        }
        rows.add(row);
        return rows.size() - 1;
    }

    /**
     * The validation flag is ignored: the duplicate check always runs, and the key's type is never
     * matched against the column's. Realm skips the duplicate check when validation is false and
     * rejects a key of the wrong type.
     */
    public long addEmptyRowWithPrimaryKey(Object primaryKeyValue, boolean validation) {
        long pkColumn = getPrimaryKey();
        Object key = primaryKeyValue instanceof Number ? (Object) ((Number) primaryKeyValue).longValue() : primaryKeyValue;
        if (find(pkColumn, key) != NO_MATCH) {
            throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long rowIndex = addEmptyRow();
        rowAt(rowIndex).cells.set((int) pkColumn, key);
        return rowIndex;
    }

    public long addEmptyRowWithPrimaryKey(Object primaryKeyValue) {
        return addEmptyRowWithPrimaryKey(primaryKeyValue, true);
    }

    long find(long columnIndex, Object value) {
        if (columnIndex == NO_MATCH) {
            return NO_MATCH;
        }
        for (int i = 0; i < rows.size(); i++) {
            Object cell = rows.get(i).cells.get((int) columnIndex);
            if (value == null ? cell == null : value.equals(cell)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public long findFirstNull(long columnIndex) {
        return find(columnIndex, null);
    }

    public long findFirstString(long columnIndex, String value) {
        return find(columnIndex, value);
    }

    public long findFirstLong(long columnIndex, long value) {
        return find(columnIndex, value);
    }

    /** A row that belongs to no table position, for a query result that found nothing. */
    public Row detachedRow() {
        RowData row = new RowData(this);
        row.deleted = true;
        return new Row(this, row);
    }

    /**
     * There is no write-transaction check here or in moveLastOver, unlike Realm, where both throw
     * IllegalStateException outside a transaction.
     */
    public void clear() {
        for (RowData row : rows) {
            row.deleted = true;
        }
        rows.clear();
    }

    public void moveLastOver(long rowIndex) {
        RowData row = rows.get((int) rowIndex);
        row.deleted = true;
        RowData last = rows.remove(rows.size() - 1);
        if (last != row) {
            rows.set((int) rowIndex, last);
        }
    }

    // Writes a cell; a primary key value already held by another row is refused.
    void set(long columnIndex, long rowIndex, Object value) {
        // This passes while any thread holds the path's write, whereas Realm requires this Realm's
        // own transaction.
        if (!SharedRealm.isWriting(sharedRealm.getPath())) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        Column column = columns.get((int) columnIndex);
        if (value == null && !column.nullable && column.type != RealmFieldType.OBJECT) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + column.name + "' to null.");
        }
        if (column.name.equals(primaryKey)) {
            long found = find(columnIndex, value);
            if (found != NO_MATCH && found != rowIndex) {
                throwDuplicatePrimaryKeyException(value);
            }
        }
        rowAt(rowIndex).cells.set((int) columnIndex, value);
    }

    /**
     * isDefault is ignored by every setter here, whereas Realm passes it to its storage so that
     * the write is recorded as a default value.
     */
    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        set(columnIndex, rowIndex, null);
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setDouble(long columnIndex, long rowIndex, double value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setFloat(long columnIndex, long rowIndex, float value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setLink(long columnIndex, long rowIndex, long targetRowIndex, boolean isDefault) {
        set(columnIndex, rowIndex, getLinkTarget(columnIndex).rowAt(targetRowIndex));
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }

    public static long nativeAddEmptyRow(long tablePointer, long rows) {
        Table table = of(tablePointer);
        long index = -1;
        for (long i = 0; i < rows; i++) {
            index = table.addEmptyRow();
        }
        return index;
    }

    public static void nativeSetNull(long tablePointer, long columnIndex, long rowIndex, boolean isDefault) {
        of(tablePointer).set(columnIndex, rowIndex, null);
    }

    public static void nativeSetString(long tablePointer, long columnIndex, long rowIndex, String value, boolean isDefault) {
        of(tablePointer).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetLong(long tablePointer, long columnIndex, long rowIndex, long value, boolean isDefault) {
        of(tablePointer).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetBoolean(long tablePointer, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        of(tablePointer).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetDouble(long tablePointer, long columnIndex, long rowIndex, double value, boolean isDefault) {
        of(tablePointer).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetFloat(long tablePointer, long columnIndex, long rowIndex, float value, boolean isDefault) {
        of(tablePointer).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetLink(long tablePointer, long columnIndex, long rowIndex, long targetRowIndex, boolean isDefault) {
        of(tablePointer).setLink(columnIndex, rowIndex, targetRowIndex, isDefault);
    }

    public static void nativeNullifyLink(long tablePointer, long columnIndex, long rowIndex) {
        of(tablePointer).set(columnIndex, rowIndex, null);
    }

    public static long nativeFindFirstString(long tablePointer, long columnIndex, String value) {
        return of(tablePointer).find(columnIndex, value);
    }

    public static long nativeFindFirstInt(long tablePointer, long columnIndex, long value) {
        return of(tablePointer).find(columnIndex, value);
    }

    public static long nativeFindFirstNull(long tablePointer, long columnIndex) {
        return of(tablePointer).find(columnIndex, null);
    }

    public static long nativeGetLinkView(long tablePointer, long columnIndex, long rowIndex) {
        Table table = of(tablePointer);
        return new LinkView(table, columnIndex, table.rowAt(rowIndex)).open();
    }
}

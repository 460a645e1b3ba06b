// Stand-in for the Realm library (io.realm.internal.Row, Realm 2.x API): one row of an in-memory Table.
package io.realm.internal;

/**
 * In Realm, Row is an interface over a native row. Here it is a class that reads and writes cells
 * in its table's in-memory RowData, and it finds its current index by looking the data up in the
 * table's row list.
 */
public class Row {
    private final Table table;
    final Table.RowData data;

    Row(Table table, Table.RowData data) {
        this.table = table;
        this.data = data;
    }

    public Table getTable() {
        return table;
    }

    /** The current position of this row in its table; it moves when an earlier row is deleted. */
    public long getIndex() {
        return table.rows.indexOf(data);
    }

    public boolean isAttached() {
        return !data.deleted;
    }

    private Object cell(long columnIndex) {
        SharedRealm.awaitCommitted(table.getSharedRealm().getPath());
        if (data.deleted) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return data.cells.get((int) columnIndex);
    }

    public boolean isNull(long columnIndex) {
        return cell(columnIndex) == null;
    }

    public long getLong(long columnIndex) {
        Object value = cell(columnIndex);
        return value == null ? 0 : ((Number) value).longValue();
    }

    public boolean getBoolean(long columnIndex) {
        Object value = cell(columnIndex);
        return value != null && (Boolean) value;
    }

    public double getDouble(long columnIndex) {
        Object value = cell(columnIndex);
        return value == null ? 0 : ((Number) value).doubleValue();
    }

    public float getFloat(long columnIndex) {
        Object value = cell(columnIndex);
        return value == null ? 0 : ((Number) value).floatValue();
    }

    public String getString(long columnIndex) {
        return (String) cell(columnIndex);
    }

    public boolean isNullLink(long columnIndex) {
        Table.RowData target = (Table.RowData) cell(columnIndex);
        return target == null || target.deleted;
    }

    public long getLink(long columnIndex) {
        Table.RowData target = (Table.RowData) cell(columnIndex);
        return target == null || target.deleted ? Table.NO_MATCH : target.table.rows.indexOf(target);
    }

    public LinkView getLinkList(long columnIndex) {
        cell(columnIndex);
        return new LinkView(table, columnIndex, data);
    }

    Object get(long columnIndex) {
        return cell(columnIndex);
    }

    public void setNull(long columnIndex) {
        table.setNull(columnIndex, getIndex(), false);
    }

    public void setLong(long columnIndex, long value) {
        table.setLong(columnIndex, getIndex(), value, false);
    }

    public void setBoolean(long columnIndex, boolean value) {
        table.setBoolean(columnIndex, getIndex(), value, false);
    }

    public void setDouble(long columnIndex, double value) {
        table.setDouble(columnIndex, getIndex(), value, false);
    }

    public void setFloat(long columnIndex, float value) {
        table.setFloat(columnIndex, getIndex(), value, false);
    }

    public void setString(long columnIndex, String value) {
        table.setString(columnIndex, getIndex(), value, false);
    }

    public void setLink(long columnIndex, long targetRowIndex) {
        table.setLink(columnIndex, getIndex(), targetRowIndex, false);
    }

    public void nullifyLink(long columnIndex) {
        table.setNull(columnIndex, getIndex(), false);
    }
}

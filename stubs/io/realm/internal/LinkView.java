// Stand-in for the Realm library (io.realm.internal.LinkView, Realm 2.x API): the list of links held by one cell.
package io.realm.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LinkView {
    private static final Map<Long, LinkView> OPEN = new HashMap<Long, LinkView>();
    private static long nextPointer = 1;

    private final Table parent;
    private final long columnIndex;
    private final Table.RowData row;

    LinkView(Table parent, long columnIndex, Table.RowData row) {
        this.parent = parent;
        this.columnIndex = columnIndex;
        this.row = row;
    }

    long open() {
        synchronized (OPEN) {
            long pointer = nextPointer++;
            OPEN.put(pointer, this);
            return pointer;
        }
    }

    private static LinkView of(long pointer) {
        synchronized (OPEN) {
            return OPEN.get(pointer);
        }
    }

    @SuppressWarnings("unchecked")
    List<Table.RowData> links() {
        SharedRealm.awaitCommitted(parent.getSharedRealm().getPath());
        List<Table.RowData> links = (List<Table.RowData>) row.cells.get((int) columnIndex);
        for (Iterator<Table.RowData> it = links.iterator(); it.hasNext(); ) {
            if (it.next().deleted) {
                it.remove();
            }
        }
        return links;
    }

    private List<Table.RowData> writableLinks() {
        // Any thread passes this while some thread holds the path's write, whereas Realm requires
        // the calling thread's own Realm to be in a transaction.
        if (!SharedRealm.isWriting(parent.getSharedRealm().getPath())) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        return links();
    }

    public Table getTargetTable() {
        return parent.getLinkTarget(columnIndex);
    }

    public boolean isAttached() {
        return !row.deleted;
    }

    public long size() {
        return links().size();
    }

    public Row getUncheckedRow(long position) {
        Table.RowData target = links().get((int) position);
        return new Row(target.table, target);
    }

    public void add(long targetRowIndex) {
        writableLinks().add(getTargetTable().rowAt(targetRowIndex));
    }

    public void insert(long position, long targetRowIndex) {
        writableLinks().add((int) position, getTargetTable().rowAt(targetRowIndex));
    }

    public void set(long position, long targetRowIndex) {
        writableLinks().set((int) position, getTargetTable().rowAt(targetRowIndex));
    }

    public void remove(long position) {
        writableLinks().remove((int) position);
    }

    public void clear() {
        writableLinks().clear();
    }

    public static void nativeAdd(long pointer, long targetRowIndex) {
        of(pointer).add(targetRowIndex);
    }

    public static void nativeClear(long pointer) {
        of(pointer).clear();
    }

    public static void nativeClose(long pointer) {
        synchronized (OPEN) {
            OPEN.remove(pointer);
        }
    }
}

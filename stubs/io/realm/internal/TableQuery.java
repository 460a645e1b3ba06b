// Stand-in for the Realm library (io.realm.internal.TableQuery, Realm 2.x API): conditions over the rows of an in-memory Table.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Evaluates queries in plain Java over the rows of an in-memory table, whereas Realm's TableQuery
 * passes its conditions to the native core; here conditions arrive through where as a Java
 * Condition callback instead of Realm's typed comparison methods, and find returns every matching
 * row (optionally sorted) as Row objects, where Realm's find gives only the index of the first
 * match.
 */
public class TableQuery {
    /** One condition on the values a field path reaches from a row. */
    public interface Condition {
        boolean matches(Object value);
    }

    private interface Term {
        boolean matches(Table.RowData row);
    }

    private final Table table;
    // The conditions: an OR of AND-chains, as or() splits them.
    private final List<List<Term>> group = new ArrayList<List<Term>>();

    public TableQuery(Table table) {
        this.table = table;
        group.add(new ArrayList<Term>());
    }

    private void add(Term term) {
        group.get(group.size() - 1).add(term);
    }

    /** Adds a condition on a field path such as "event.eventType"; it holds when any reached value meets it. */
    public void where(String fieldPath, final Condition condition) {
        final long[] columns = columnPath(fieldPath);
        add(new Term() {
            @Override
            public boolean matches(Table.RowData row) {
                for (Object value : values(row, columns, 0)) {
                    if (condition.matches(value)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public void or() {
        group.add(new ArrayList<Term>());
    }

    private boolean matches(Table.RowData row) {
        for (List<Term> chain : group) {
            boolean all = true;
            for (Term term : chain) {
                if (!term.matches(row)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private long[] columnPath(String fieldPath) {
        String[] names = fieldPath.split("\\.");
        long[] columns = new long[names.length];
        Table current = table;
        for (int i = 0; i < names.length; i++) {
            columns[i] = current.getColumnIndex(names[i]);
            if (columns[i] == Table.NO_MATCH) {
                throw new IllegalArgumentException(String.format("Field '%s' does not exist.", names[i]));
            }
            if (i < names.length - 1) {
                RealmFieldType type = current.getColumnType(columns[i]);
                if (type != RealmFieldType.OBJECT && type != RealmFieldType.LIST) {
                    throw new IllegalArgumentException(String.format("Invalid query: field '%s' is not a link.", names[i]));
                }
                current = current.getLinkTarget(columns[i]);
            }
        }
        return columns;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> values(Table.RowData row, long[] columns, int depth) {
        Object cell = row.cells.get((int) columns[depth]);
        if (cell instanceof Table.RowData && ((Table.RowData) cell).deleted) {
            cell = null;
        }
        if (depth == columns.length - 1) {
            return Collections.singletonList(cell);
        }
        List<Object> reached = new ArrayList<Object>();
        if (cell instanceof Table.RowData) {
            reached.addAll(values((Table.RowData) cell, columns, depth + 1));
        } else if (cell instanceof List) {
            for (Table.RowData target : (List<Table.RowData>) cell) {
                if (!target.deleted) {
                    reached.addAll(values(target, columns, depth + 1));
                }
            }
        } else {
            reached.add(null);
        }
        return reached;
    }

    /** The matching rows, in table order or sorted by a field (nulls first when ascending). */
    public List<Row> find(String sortField, final boolean ascending) {
        SharedRealm.awaitCommitted(table.getSharedRealm().getPath());
        List<Table.RowData> found = new ArrayList<Table.RowData>();
        for (Table.RowData row : table.rows) {
            if (matches(row)) {
                found.add(row);
            }
        }
        if (sortField != null) {
            final long[] columns = columnPath(sortField);
            Collections.sort(found, new Comparator<Table.RowData>() {
                @Override
                public int compare(Table.RowData a, Table.RowData b) {
                    int order = compareValues(values(a, columns, 0).get(0), values(b, columns, 0).get(0));
                    return ascending ? order : -order;
                }
            });
        }
        List<Row> rows = new ArrayList<Row>(found.size());
        for (Table.RowData row : found) {
            rows.add(new Row(table, row));
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    public static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}

/*
 * Keeps selected items in a linked set, so each item is held once and copies come back in
 * selection order. maxCount caps the size: select refuses new items past it but still accepts
 * items already held.
 */
package kr.co.talvatix.android.libs;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Items selected by the user, in selection order, up to a maximum count.
 */
public class Selection<T> {

    /**
     * Insertion order is selection order, so an item deselected and then selected again moves to
     * the end.
     */
    private final Set<T> items = Sets.newLinkedHashSet();
    private final int    maxCount;

    /**
     * Integer.MAX_VALUE works as no cap at all.
     */
    public Selection() {
        this(Integer.MAX_VALUE);
    }

    /**
     * A maxCount of zero or less refuses every new item, because the size is never below it.
     */
    public Selection(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Returns false, leaving the selection unchanged, when it is already full.
     */
    public boolean select(T item) {
        // A held item counts as selected even when the selection is full: with maxCount 2 and both
        // slots used, selecting either of the two returns true.
        if (items.contains(item)) {
            return true;
        }
        if (items.size() >= maxCount) {
            return false;
        }
        return items.add(item);
    }

    public boolean add(T item) {
        return select(item);
    }

    public boolean deselect(T item) {
        return items.remove(item);
    }

    public boolean remove(T item) {
        return deselect(item);
    }

    public boolean contains(T item) {
        return items.contains(item);
    }

    public boolean isSelected(T item) {
        return contains(item);
    }

    public int getCount() {
        return items.size();
    }

    public int size() {
        return items.size();
    }

    public void clear() {
        items.clear();
    }

    /**
     * Each call returns a new list, so changing it leaves the selection as it was.
     */
    public List<T> toList() {
        return Lists.newArrayList(items);
    }

    public ArrayList<T> getSelectedItems() {
        return Lists.newArrayList(items);
    }
}

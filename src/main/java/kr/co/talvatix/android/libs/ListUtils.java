package kr.co.talvatix.android.libs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * List helpers.
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static <T> List<T> nullToEmpty(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }

    /**
     * The list itself when it is an ArrayList, else a copy; null gives an empty list.
     */
    public static <T> ArrayList<T> toArrayList(List<T> list) {
        if (list instanceof ArrayList) {
            return (ArrayList<T>) list;
        }
        return list == null ? new ArrayList<T>() : new ArrayList<T>(list);
    }
}

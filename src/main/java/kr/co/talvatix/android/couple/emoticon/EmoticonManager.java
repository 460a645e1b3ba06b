/*
 * Builds, on first request, one read-only list with an EmoticonMetadata for each emoticon key, in
 * enum declaration order. Every later caller gets that same list. prepare and getEmoticons only
 * call getList.
 */
package kr.co.talvatix.android.couple.emoticon;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The emoticon list in keyboard order, built once.
 */
public final class EmoticonManager {

    private static List<EmoticonMetadata> list;

    private EmoticonManager() {
    }

    /**
     * Builds the list ahead of the first keyboard.
     */
    public static void prepare(Context context) {
        getList(context);
    }

    /**
     * Synchronized so two threads cannot both see null and build separate lists. The context is
     * not read, and the returned list rejects modification.
     */
    public static synchronized List<EmoticonMetadata> getList(Context context) {
        if (list == null) {
            List<EmoticonMetadata> all = new ArrayList<>();
            for (Emoticon emoticon : Emoticon.values()) {
                all.add(new EmoticonMetadata(emoticon.getKey()));
            }
            list = Collections.unmodifiableList(all);
        }
        return list;
    }

    public static List<EmoticonMetadata> getEmoticons(Context context) {
        return getList(context);
    }
}

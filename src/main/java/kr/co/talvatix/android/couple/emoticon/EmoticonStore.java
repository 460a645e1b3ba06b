package kr.co.talvatix.android.couple.emoticon;

import android.content.Context;

/**
 * Looks up list entries by key.
 */
public final class EmoticonStore {

    private EmoticonStore() {
    }

    /**
     * Null for a key that is not in the list.
     */
    public static EmoticonMetadata getByKey(Context context, String key) {
        for (EmoticonMetadata metadata : EmoticonManager.getList(context)) {
            if (metadata.getKey().equals(key)) {
                return metadata;
            }
        }
        return null;
    }
}

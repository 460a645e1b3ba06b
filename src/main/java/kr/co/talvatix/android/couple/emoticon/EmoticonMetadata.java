package kr.co.talvatix.android.couple.emoticon;

import android.content.Context;

/**
 * One entry of the emoticon list, as the keyboards and the watch show it.
 */
public class EmoticonMetadata {

    private final String key;

    public EmoticonMetadata(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * The text that stands for the emoticon in a message.
     */
    public String getName(Context context) {
        return Emoticon.getName(context, Emoticon.getByKey(key));
    }
}

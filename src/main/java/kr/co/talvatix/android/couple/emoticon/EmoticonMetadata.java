package kr.co.talvatix.android.couple.emoticon;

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
}

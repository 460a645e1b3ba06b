package kr.co.talvatix.android.couple.utils.media;

/**
 * A range of media types, as "image/*" is.
 */
public enum MediaTypeRange {
    IMAGE("image/"),
    VIDEO("video/");

    private final String prefix;

    MediaTypeRange(String prefix) {
        this.prefix = prefix;
    }

    public boolean includes(String mimeType) {
        return mimeType != null && mimeType.startsWith(prefix);
    }
}

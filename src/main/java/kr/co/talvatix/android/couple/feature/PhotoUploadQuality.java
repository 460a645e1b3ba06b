package kr.co.talvatix.android.couple.feature;

/**
 * The size photos are sent at; the value is the one the photo quality preference stores.
 */
public enum PhotoUploadQuality {
    LOW("0"),
    MEDIUM("1"),
    HIGH("2"),
    SUPER_HIGH("3");

    private final String value;

    PhotoUploadQuality(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * An unknown value reads as MEDIUM.
     */
    public static PhotoUploadQuality fromValue(String value) {
        for (PhotoUploadQuality quality : values()) {
            if (quality.value.equals(value)) {
                return quality;
            }
        }
        return MEDIUM;
    }

    /**
     * The next lower quality; LOW is the lowest and stays LOW.
     */
    public static PhotoUploadQuality getLowerValue(PhotoUploadQuality quality) {
        return quality == LOW ? LOW : values()[quality.ordinal() - 1];
    }
}

package kr.co.talvatix.android.couple.feature.sticker;

/**
 * Names the cached frame files of a sticker: one file per frame index, in one directory.
 */
public enum StickerNamingRule {
    DEFAULT;

    public String toFileName(String stickerName, String frameIndex) {
        return stickerName + "_" + frameIndex;
    }

    public String getFileName(String resourceId, String frameIndex) {
        return toFileName(resourceId, frameIndex);
    }
}

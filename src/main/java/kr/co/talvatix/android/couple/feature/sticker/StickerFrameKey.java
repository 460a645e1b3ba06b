/*
 * Identifies one frame of a sticker for caching: equality and hashing use only the sticker name
 * and frame index, joined as a string such as "heart/3", and the tag is carried along without
 * affecting identity.
 */
package kr.co.talvatix.android.couple.feature.sticker;

public class StickerFrameKey {
    private final String cacheId;
    private final String stickerName;
    private final int frameIndex;
    private final String tag;

    public StickerFrameKey(String stickerName, String tag, int frameIndex) {
        // Built once here so hashCode and equals stay consistent; two keys that differ only in tag
        // count as the same entry.
        this.cacheId = stickerName + "/" + frameIndex;
        this.stickerName = stickerName;
        this.frameIndex = frameIndex;
        this.tag = tag;
    }

    public String getCacheId() {
        return cacheId;
    }

    public String getStickerName() {
        return stickerName;
    }

    public String getFileName() {
        // Builds the file name with the default naming rule from the sticker name and frame index.
        return StickerNamingRule.DEFAULT.toFileName(getStickerName(), String.valueOf(frameIndex));
    }

    public String getTag() {
        return tag;
    }

    public int getFrameIndex() {
        return frameIndex;
    }

    @Override
    public int hashCode() {
        return getCacheId().hashCode();
    }

    @Override
    public boolean equals(Object o) {
        // A null or non-key argument is never equal; otherwise the comparison uses the combined id
        // only.
        if (o == null || !(o instanceof StickerFrameKey)) {
            return false;
        }

        return getCacheId().equals(((StickerFrameKey)o).getCacheId());
    }
}

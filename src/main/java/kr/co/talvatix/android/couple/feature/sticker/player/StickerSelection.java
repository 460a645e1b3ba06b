/*
 * Identifies a sticker shown in a given context. Two selections are equal when their sticker ids
 * match and their tags are equal or both null, and the hash uses only the sticker id, which makes
 * the class usable as the playback cache key. The same sticker under different tags therefore
 * keeps separate playback positions.
 */
package kr.co.talvatix.android.couple.feature.sticker.player;

import com.google.common.base.Preconditions;

import kr.co.talvatix.android.couple.between.sticker.model.CSticker;

public class StickerSelection {

    private CSticker sticker;
    private String tag;

    /**
     * sticker must not be null; tag may be null.
     */
    public StickerSelection(CSticker sticker, String tag) {
        Preconditions.checkNotNull(sticker);
        this.sticker = sticker;
        this.tag = tag;
    }

    public CSticker getSticker() {
        return sticker;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public int hashCode() {
        // Hashing only the id is consistent with equals, since equal selections always share an
        // id.
        return sticker == null ? 0 : sticker.getId().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (this == obj) {
            return true;
        } else if (obj instanceof StickerSelection == false) {
            return false;
        }
        StickerSelection that = (StickerSelection) obj;
        CSticker thatSticker = that.getSticker();
        if (thatSticker == null) {
            return false;
        }
        String thatId = thatSticker.getId();
        // A null id never matches; the same object was already accepted by the identity check
        // above.
        if (thatId == null || sticker == null) {
            return false;
        }
        String id = sticker.getId();
        if (thatId.equals(id) == false) {
            return false;
        }
        // Tags compare as equal when both are null or when they are equal strings.
        String thatTag = that.getTag();
        if (thatTag == null) {
            return tag == null;
        }
        return thatTag.equals(tag);
    }
}

/*
 * Lets injected code reach the installed sticker sets: each lookup is passed to the
 * StickerSetManager singleton and returns its answer unchanged, which may be null.
 */
package kr.co.talvatix.android.couple.feature.sticker;

import android.support.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;

/**
 * The app graph's entry to the installed sticker sets; the sets themselves are kept by
 * StickerSetManager.
 */
@Singleton
public class StickerManager {

    /**
     * An empty constructor marked for injection; the Singleton scope gives one instance per
     * component that holds it.
     */
    @Inject
    public StickerManager() {
    }

    @Nullable
    public CSticker getEmoticonSticker(String stickerId) {
        return StickerSetManager.getInstance().getEmoticonSticker(stickerId);
    }

    @Nullable
    public CStickerSet findStickerSetByStickerId(String stickerId) {
        return StickerSetManager.getInstance().getStickerSetByStickerId(stickerId);
    }

    @Nullable
    public CSticker getRandomChuSticker() {
        return StickerSetManager.getInstance().getRandomChuSticker();
    }
}

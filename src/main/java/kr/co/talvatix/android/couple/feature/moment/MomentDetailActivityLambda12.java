/*
 * Sticker grid click listener that sends the tapped CSticker to show on a StickerPreviewToolbar,
 * linking selection in StickerKeyboardGridView to the toolbar's preview.
 */
package kr.co.talvatix.android.couple.feature.moment;

import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.feature.chat.emoticon.StickerKeyboardGridView;
import kr.co.talvatix.android.couple.feature.chat.emoticon.StickerPreviewToolbar;

final class MomentDetailActivityLambda12 implements StickerKeyboardGridView.StickerClickListener {
    /**
     * Fixed at construction, so every click reported through this listener goes to the same
     * toolbar.
     */
    private final StickerPreviewToolbar toolbar;

    private MomentDetailActivityLambda12(StickerPreviewToolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static StickerKeyboardGridView.StickerClickListener lambdaFactory$(StickerPreviewToolbar toolbar) {
        return new MomentDetailActivityLambda12(toolbar);
    }

    @Override
    public void onStickerClick(CSticker sticker) {
        // The sticker is passed on unchanged and with no null check.
        this.toolbar.show(sticker);
    }
}

/*
 * Adapts ChattingView.onStickerDoubleClicked to StickerKeyboardGridView's double-click listener,
 * so a double tap reaches its own handler rather than the single-click onStickerSelected path.
 */
package kr.co.talvatix.android.couple.feature.chat;

import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.feature.chat.emoticon.StickerKeyboardGridView;

final class ChattingView$$Lambda$8 implements StickerKeyboardGridView.StickerDoubleClickListener {
    private final ChattingView chattingView;

    private ChattingView$$Lambda$8(ChattingView chattingView) {
        this.chattingView = chattingView;
    }

    public static StickerKeyboardGridView.StickerDoubleClickListener lambdaFactory$(ChattingView chattingView) {
        return new ChattingView$$Lambda$8(chattingView);
    }

    @Override
    public void onStickerDoubleClick(CSticker cSticker) {
        // The CSticker reported by the grid is passed on unchanged.
        this.chattingView.onStickerDoubleClicked(cSticker);
    }
}

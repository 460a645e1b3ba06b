/*
 * Adapts ChattingView.onStickerSelected to StickerKeyboardGridView's single-click sticker
 * listener, so a tapped sticker in the grid reaches the chat view.
 */
package kr.co.talvatix.android.couple.feature.chat;

import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.feature.chat.emoticon.StickerKeyboardGridView;

final class ChattingView$$Lambda$7 implements StickerKeyboardGridView.StickerClickListener {
    private final ChattingView chattingView;

    private ChattingView$$Lambda$7(ChattingView chattingView) {
        this.chattingView = chattingView;
    }

    public static StickerKeyboardGridView.StickerClickListener lambdaFactory$(ChattingView chattingView) {
        return new ChattingView$$Lambda$7(chattingView);
    }

    @Override
    public void onStickerClick(CSticker cSticker) {
        // The CSticker from the grid is forwarded as is; no null check is made here.
        this.chattingView.onStickerSelected(cSticker);
    }
}

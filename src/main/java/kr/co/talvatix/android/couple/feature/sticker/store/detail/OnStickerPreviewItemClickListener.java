package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import kr.co.talvatix.android.couple.between.sticker.model.CSticker;

/**
 * Told which sticker of the package preview was tapped, with its position in the grid.
 */
public interface OnStickerPreviewItemClickListener {
    void onItemClick(int position, CSticker sticker);
}

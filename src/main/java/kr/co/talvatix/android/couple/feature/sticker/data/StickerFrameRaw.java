/*
 * Pairs a decoded frame Bitmap with its StickerFrameData: the player draws the bitmap and reads
 * the data to time and advance playback.
 */
package kr.co.talvatix.android.couple.feature.sticker.data;

import android.graphics.Bitmap;

public class StickerFrameRaw {

    private StickerFrameData frameData;
    private transient Bitmap bitmap;

    public StickerFrameData getFrameData() {
        return frameData;
    }

    public void setFrameData(StickerFrameData frameData) {
        this.frameData = frameData;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

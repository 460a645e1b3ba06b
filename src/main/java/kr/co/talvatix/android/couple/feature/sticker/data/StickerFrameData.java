/*
 * Holds the timing and size facts of one animated sticker frame: pixel size, display duration, and
 * the sticker-wide frame and loop counts. fromMetadata builds it from thrift metadata, and the
 * player reads it to decide when and whether to show the next frame.
 */
package kr.co.talvatix.android.couple.feature.sticker.data;

import java.io.Serializable;

import kr.co.talvatix.between.sdk.thrift.sticker.StickerFrame;
import kr.co.talvatix.between.sdk.thrift.sticker.StickerMetadata;

public class StickerFrameData implements Serializable {

    /**
     * A fixed serial version keeps serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -1168267985298627735L;

    private int width;
    private int height;
    /**
     * How long this frame stays on screen. The player uses it as the delay before the next tick,
     * raising zero or negative values to 1.
     */
    private long duration;
    private int currentIdx;
    private int frameCount;
    private int thumbnailIdx;
    private int loopCount;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setCurrentIdx(int currentIdx) {
        this.currentIdx = currentIdx;
    }

    public int getFrameCount() {
        return frameCount;
    }

    public void setFrameCount(int frameCount) {
        this.frameCount = frameCount;
    }

    public void setThumbnailIdx(int thumbnailIdx) {
        this.thumbnailIdx = thumbnailIdx;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    /**
     * Copies the frame and loop counts from the sticker metadata, and the duration and pixel size
     * of the frame at currentIdx. currentIdx must index an existing entry of metadata.getFrames(),
     * because that entry is read directly.
     */
    public static StickerFrameData fromMetadata(StickerMetadata metadata, int currentIdx) {
        StickerFrameData data = new StickerFrameData();

        data.setCurrentIdx(currentIdx);
        data.setFrameCount(metadata.getFrameCount());
        data.setLoopCount(metadata.getLoopCount());
        data.setThumbnailIdx(metadata.getThumbnailIdx());

        StickerFrame frame = metadata.getFrames().get(currentIdx);
        data.setDuration(frame.getDuration());
        data.setWidth(frame.getImage().getSize().getWidth());
        data.setHeight(frame.getImage().getSize().getHeight());

        return data;
    }

}

/*
 * Holds the outcome of loading one sticker frame: a frame plus a status that starts as NOT_FOUND
 * and becomes SUCCESS through setFrame.
 */
package kr.co.talvatix.android.couple.feature.sticker;

import kr.co.talvatix.android.couple.feature.sticker.data.StickerFrameRaw;

public class StickerFrameLoaderResult {

    private       StickerFrameRaw frame;
    private       ResultType      resultType = ResultType.NOT_FOUND;

    public StickerFrameRaw getFrame() {
        return frame;
    }

    /**
     * Any status other than SUCCESS drops the frame, so getFrame returns null whenever the status
     * is NOT_FOUND.
     */
    public void setResultType(final ResultType resultType) {
        this.resultType = resultType;
        if (resultType != ResultType.SUCCESS) {
            this.frame = null;
        }
    }

    public ResultType getResultType() {
        return resultType;
    }

    public void setFrame(StickerFrameRaw bitmap) {
        this.frame = bitmap;
        setResultType(ResultType.SUCCESS);
    }

    public enum ResultType {
        NOT_FOUND,                  // 이미지를 찾을 수 없는 상태
        SUCCESS,                    // 이미지를 성공적으로 로드한 상태
    }
}

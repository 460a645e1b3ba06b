/*
 * Adapts the activity's shareToApp into the project's Consumer type, binding one purchase option
 * and receiving a String value to share with it.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import kr.co.talvatix.android.couple.between.sticker.model.CProductPackageOption;
import kr.co.talvatix.android.couple.rx.function.Consumer;

final class StickerPackageActivity2Lambda8 implements Consumer {

    private final StickerPackageActivity2 activity;
    /**
     * The option is fixed when the consumer is built, so every value it receives is shared for
     * that same option.
     */
    private final CProductPackageOption option;

    private StickerPackageActivity2Lambda8(StickerPackageActivity2 activity, CProductPackageOption option) {
        this.activity = activity;
        this.option = option;
    }

    /**
     * Each call returns a new consumer; one per option keeps shares from being tied to the wrong
     * option.
     */
    public static Consumer lambdaFactory$(StickerPackageActivity2 activity, CProductPackageOption option) {
        return new StickerPackageActivity2Lambda8(activity, option);
    }

    @Override
    public void accept(Object o) {
        // The incoming value is cast to String, so any other type throws ClassCastException; the
        // bound option is passed first.
        this.activity.shareToApp(this.option, (String) o);
    }
}

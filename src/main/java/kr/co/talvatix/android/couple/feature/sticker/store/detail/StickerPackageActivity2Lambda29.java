/*
 * Adapts the activity's onShareResultReceived into the project's Consumer type so that it can
 * receive a Totally Lazy Pair, for example from a stream.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import com.googlecode.totallylazy.Pair;

import kr.co.talvatix.android.couple.rx.function.Consumer;

final class StickerPackageActivity2Lambda29 implements Consumer {
    private final StickerPackageActivity2 activity;

    private StickerPackageActivity2Lambda29(StickerPackageActivity2 activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a new consumer bound to the given activity.
     */
    public static Consumer lambdaFactory$(StickerPackageActivity2 activity) {
        return new StickerPackageActivity2Lambda29(activity);
    }

    @Override
    public void accept(Object o) {
        // The incoming value is cast to Pair, so any other type throws ClassCastException.
        this.activity.onShareResultReceived((Pair) o);
    }
}

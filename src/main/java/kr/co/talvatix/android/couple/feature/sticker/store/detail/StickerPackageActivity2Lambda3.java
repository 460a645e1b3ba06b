/*
 * Wraps a call to the activity's updatePreviewLayout as a Runnable, so that rebuilding the preview
 * for one CStickerSet can be posted or deferred.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;

final class StickerPackageActivity2Lambda3 implements Runnable {

    private final StickerPackageActivity2 activity;
    /**
     * The set is captured when the Runnable is created, so the deferred update uses that set even
     * if another one has loaded since.
     */
    private final CStickerSet set;

    private StickerPackageActivity2Lambda3(StickerPackageActivity2 activity, CStickerSet set) {
        this.activity = activity;
        this.set = set;
    }

    public static Runnable lambdaFactory$(StickerPackageActivity2 activity, CStickerSet set) {
        return new StickerPackageActivity2Lambda3(activity, set);
    }

    @Override
    public void run() {
        // The update runs on whatever thread executes this Runnable, so it should be posted to the
        // UI thread before it touches views.
        this.activity.updatePreviewLayout(this.set);
    }
}

/*
 * Wraps the activity's clearPendingShare as a Runnable, so that clearing the pending share state
 * can be deferred or passed as a callback.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.detail;

final class StickerPackageActivity2Lambda30 implements Runnable {

    private final StickerPackageActivity2 activity;

    private StickerPackageActivity2Lambda30(StickerPackageActivity2 activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a new Runnable that holds the given activity.
     */
    public static Runnable lambdaFactory$(StickerPackageActivity2 activity) {
        return new StickerPackageActivity2Lambda30(activity);
    }

    @Override
    public void run() {
        this.activity.clearPendingShare();
    }
}

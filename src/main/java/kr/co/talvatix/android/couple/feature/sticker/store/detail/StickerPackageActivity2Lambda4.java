/*
 * Forwards a dialog's dismissal to the activity's onDownloadCompleteDismissed, passing along the
 * dismissed DialogInterface.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import android.content.DialogInterface;

final class StickerPackageActivity2Lambda4 implements DialogInterface.OnDismissListener {

    private final StickerPackageActivity2 activity;

    private StickerPackageActivity2Lambda4(StickerPackageActivity2 activity) {
        this.activity = activity;
    }

    /**
     * Each call returns a new listener bound to the given activity; it is meant to be attached to
     * a single dialog.
     */
    public static DialogInterface.OnDismissListener lambdaFactory$(StickerPackageActivity2 activity) {
        return new StickerPackageActivity2Lambda4(activity);
    }

    @Override
    public void onDismiss(DialogInterface di) {
        activity.onDownloadCompleteDismissed(di);
    }
}

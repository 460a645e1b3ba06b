/*
 * Turns a click on a view into a call to the activity's onPremiumClicked, passing the clicked view
 * along.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import android.view.View;

final class StickerPackageActivity2Lambda11 implements View.OnClickListener {
    private final StickerPackageActivity2 activity;

    private StickerPackageActivity2Lambda11(StickerPackageActivity2 activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a new listener bound to the given activity; nothing else is captured.
     */
    public static View.OnClickListener lambdaFactory$(StickerPackageActivity2 activity) {
        return new StickerPackageActivity2Lambda11(activity);
    }

    @Override
    public void onClick(View view) {
        this.activity.onPremiumClicked(view);
    }
}

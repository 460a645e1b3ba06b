/*
 * Turns a click on a view into a call to the sticker package activity's onUpButtonClicked, passing
 * the clicked view along.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import android.view.View;

final class StickerPackageActivity2Lambda1 implements View.OnClickListener {
    private final StickerPackageActivity2 activity;

    private StickerPackageActivity2Lambda1(StickerPackageActivity2 activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a new listener that holds a strong reference to the given activity.
     */
    public static View.OnClickListener lambdaFactory$(StickerPackageActivity2 activity) {
        return new StickerPackageActivity2Lambda1(activity);
    }

    @Override
    public void onClick(View view) {
        this.activity.onUpButtonClicked(view);
    }
}

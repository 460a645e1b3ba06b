/*
 * Builds a click listener that carries one CProductPackageViewWithPurchases and hands it, together
 * with the clicked view, to the activity's onDownloadClicked.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import android.view.View;

import kr.co.talvatix.android.couple.between.sticker.model.CProductPackageViewWithPurchases;

final class StickerPackageActivity2Lambda12 implements View.OnClickListener {
    private final StickerPackageActivity2 activity;
    /**
     * This reference is fixed when the listener is built, so a click reports the package view
     * captured then, not one loaded afterwards.
     */
    private final CProductPackageViewWithPurchases purchases;

    private StickerPackageActivity2Lambda12(StickerPackageActivity2 activity, CProductPackageViewWithPurchases purchases) {
        this.activity = activity;
        this.purchases = purchases;
    }

    /**
     * Build a new listener whenever the package view changes, so that clicks act on the current
     * data.
     */
    public static View.OnClickListener lambdaFactory$(StickerPackageActivity2 activity, CProductPackageViewWithPurchases purchases) {
        return new StickerPackageActivity2Lambda12(activity, purchases);
    }

    @Override
    public void onClick(View view) {
        this.activity.onDownloadClicked(this.purchases, view);
    }
}

/*
 * Builds a click listener that carries both the package view with purchases and one chosen
 * purchase option, and passes them with the clicked view to the activity's
 * onDownloadViaShareClicked.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import android.view.View;

import kr.co.talvatix.android.couple.between.sticker.model.CProductPackageOption;
import kr.co.talvatix.android.couple.between.sticker.model.CProductPackageViewWithPurchases;

final class StickerPackageActivity2Lambda17 implements View.OnClickListener {

    private final StickerPackageActivity2 activity;
    private final CProductPackageViewWithPurchases purchases;
    /**
     * The option and purchases are fixed when the listener is built, so a view that is reused for
     * another option needs a new listener.
     */
    private final CProductPackageOption option;

    private StickerPackageActivity2Lambda17(StickerPackageActivity2 activity, CProductPackageViewWithPurchases purchases, CProductPackageOption option) {
        this.activity = activity;
        this.purchases = purchases;
        this.option = option;
    }

    /**
     * Each call returns a new listener; callers building one per option row get one instance for
     * each option.
     */
    public static View.OnClickListener lambdaFactory$(StickerPackageActivity2 activity, CProductPackageViewWithPurchases purchases, CProductPackageOption option) {
        return new StickerPackageActivity2Lambda17(activity, purchases, option);
    }

    @Override
    public void onClick(View view) {
        // The arguments are passed in the order purchases, option, view, which must match the
        // parameter order of onDownloadViaShareClicked.
        this.activity.onDownloadViaShareClicked(this.purchases, this.option, view);
    }
}

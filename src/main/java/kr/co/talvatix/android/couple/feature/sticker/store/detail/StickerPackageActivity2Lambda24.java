/*
 * Builds a click listener that binds a CPreconditionDownloadGoogle, the package view with
 * purchases and one purchase option, and passes all three with the clicked view to the activity's
 * onGoogleDownloadClicked. The values are fixed when the listener is created, so a click acts on
 * the state captured at that moment.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import android.view.View;

import kr.co.talvatix.android.couple.between.sticker.model.CPreconditionDownloadGoogle;
import kr.co.talvatix.android.couple.between.sticker.model.CProductPackageOption;
import kr.co.talvatix.android.couple.between.sticker.model.CProductPackageViewWithPurchases;

final class StickerPackageActivity2Lambda24 implements View.OnClickListener {

    private final StickerPackageActivity2 activity;
    /**
     * The precondition object is kept alongside the option, so the handler receives the exact
     * precondition that was present when this listener was attached.
     */
    private final CPreconditionDownloadGoogle google;
    private final CProductPackageViewWithPurchases purchases;
    private final CProductPackageOption option;

    private StickerPackageActivity2Lambda24(StickerPackageActivity2 activity, CPreconditionDownloadGoogle google, CProductPackageViewWithPurchases purchases, CProductPackageOption option) {
        this.activity = activity;
        this.google = google;
        this.purchases = purchases;
        this.option = option;
    }

    /**
     * Each call returns a new listener; if the precondition, purchases or option change, a new
     * listener must replace the old one.
     */
    public static View.OnClickListener lambdaFactory$(StickerPackageActivity2 activity, CPreconditionDownloadGoogle google, CProductPackageViewWithPurchases purchases, CProductPackageOption option) {
        return new StickerPackageActivity2Lambda24(activity, google, purchases, option);
    }

    @Override
    public void onClick(View view) {
        // Arguments go in the order google, purchases, option, view, matching the parameters of
        // onGoogleDownloadClicked.
        activity.onGoogleDownloadClicked(this.google, this.purchases, this.option, view);
    }
}

/*
 * Builds a click listener for one purchase option that calls the activity's onTwoPurchaseClicked
 * with that option and the clicked view.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import android.view.View;

import kr.co.talvatix.android.couple.between.sticker.model.CProductPackageOption;

final class StickerPackageActivity2Lambda26 implements View.OnClickListener {
    private final StickerPackageActivity2 activity;
    /**
     * The option is fixed when the listener is built, so reusing a view for a different option
     * needs a new listener.
     */
    private final CProductPackageOption option;

    private StickerPackageActivity2Lambda26(StickerPackageActivity2 activity, CProductPackageOption option) {
        this.activity = activity;
        this.option = option;
    }

    /**
     * Each call returns a new listener; a null option is passed straight through to
     * onTwoPurchaseClicked.
     */
    public static View.OnClickListener lambdaFactory$(StickerPackageActivity2 activity, CProductPackageOption option) {
        return new StickerPackageActivity2Lambda26(activity, option);
    }

    @Override
    public void onClick(View view) {
        // The option is passed before the view, matching the parameter order of
        // onTwoPurchaseClicked.
        this.activity.onTwoPurchaseClicked(this.option, view);
    }
}

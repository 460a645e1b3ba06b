/*
 * Builds a click listener that holds two boolean flags and passes them with the clicked view to
 * the activity's onHelpPurchaseOptionsClicked.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import android.view.View;

final class StickerPackageActivity2Lambda28 implements View.OnClickListener {
    private final StickerPackageActivity2 activity;
    private final boolean first;
    /**
     * Both flags are fixed when the listener is built; if either changes, a new listener must be
     * attached.
     */
    private final boolean second;

    private StickerPackageActivity2Lambda28(StickerPackageActivity2 activity, boolean first, boolean second) {
        this.activity = activity;
        this.first = first;
        this.second = second;
    }

    /**
     * Swapping first and second here would silently reverse their meaning in the handler, because
     * both have the same type.
     */
    public static View.OnClickListener lambdaFactory$(StickerPackageActivity2 activity, boolean first, boolean second) {
        return new StickerPackageActivity2Lambda28(activity, first, second);
    }

    @Override
    public void onClick(View view) {
        // The flags are passed in the order first, second, then the view, exactly as captured.
        this.activity.onHelpPurchaseOptionsClicked(this.first, this.second, view);
    }
}

/*
 * Hosts a single StickerSetDownloadFragment and builds the intents that open it, with the
 * purchases carried as a parcelable wrapper under KEY_PURCHASES.
 */
package kr.co.talvatix.android.couple.feature.sticker.store;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import kr.co.talvatix.between.sticker.model.CPurchases;
import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;
import kr.co.talvatix.android.libs.ui.BaseFragment;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;
import kr.co.talvatix.serial.jackson.Jackson;

public class StickerSetDownloadActivity extends CoupleFragmentSingleActivity {

    /**
     * StickerSetDownloadFragment reads the wrapped purchases back from its arguments under this
     * same key.
     */
    public static final String KEY_PURCHASES = "kr.co.talvatix.android.couple.StickerSetDownloadActivity.KEY_PURCHASES";
    public StickerSetDownloadActivity() {
    }

    @Override
    protected Fragment createFragment() {
        return createBaseFragment();
    }

    protected BaseFragment createBaseFragment() {
        StickerSetDownloadFragment fragment = new StickerSetDownloadFragment();
        return fragment;
    }

    public static Intent getStickerDownloadPageIntent(Context context, CPurchases purchases) {
        Intent intent = new Intent(context, StickerSetDownloadActivity.class);
        intent.putExtra(KEY_PURCHASES, ParcelableWrappers.wrap(purchases));
        return intent;
    }

    /**
     * The download page of the purchases the store's receipts answered with, in the SDK's models.
     */
    public static Intent createIntent(Context context, kr.co.talvatix.between.sdk.service.sticker.model.CPurchases purchases) {
        // Converts the SDK-model purchases to the app's CPurchases by a Jackson round trip through
        // a JSON node, then builds the intent as getStickerDownloadPageIntent does.
        return getStickerDownloadPageIntent(context, Jackson.nodeToObject(Jackson.objectToNode(purchases), CPurchases.class));
    }

}

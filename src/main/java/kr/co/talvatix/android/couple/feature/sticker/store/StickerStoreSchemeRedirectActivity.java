package kr.co.talvatix.android.couple.feature.sticker.store;

import android.net.Uri;
import android.os.Bundle;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;

/**
 * Opens the sticker store for a store link: at a package when the link names one ("packageId"),
 * at a sticker ("stickerId"), or at the store's front; then closes itself.
 */
public class StickerStoreSchemeRedirectActivity extends CoupleActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent().inject(this);
        super.onCreate(savedInstanceState);

        Uri data = getIntent().getData();
        String packageId = data == null ? null : data.getQueryParameter("packageId");
        String stickerId = data == null ? null : data.getQueryParameter("stickerId");
        if (packageId != null) {
            startActivity(StickerStoreIntents.createPackageIntent(this, packageId));
        } else if (stickerId != null) {
            startActivity(StickerStoreIntents.createStickerRedirectIntent(this, stickerId));
        } else {
            startActivity(StickerStoreIntents.createStoreIntent(this));
        }
        finish();
    }
}

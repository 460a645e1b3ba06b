package kr.co.talvatix.android.couple.feature.sticker.store;

import android.content.Context;
import android.net.Uri;

import kr.co.talvatix.android.couple.core.CoupleStatePreference;

/**
 * Addresses of the Cordova sticker store's pages on the sticker store server.
 */
public final class StickerStoreUrls {

    private StickerStoreUrls() {
    }

    /**
     * The store page at the given path, with the link it was opened for as its "scheme" parameter.
     */
    public static Uri build(Context context, String path, String scheme) {
        return Uri.parse(CoupleStatePreference.BASE_STICKER_STORE_URL + path).buildUpon()
                .appendQueryParameter("scheme", scheme)
                .build();
    }
}

package kr.co.talvatix.android.couple.feature.sticker;

import io.reactivex.Single;

import kr.co.talvatix.android.couple.between.sticker.model.CStickerTokenResult;
import kr.co.talvatix.android.couple.between.sticker.model.CStoreLayout;

/**
 * The sticker store calls of the web store and its bridge.
 */
public interface StickerController2 {

    /**
     * The store's tabs and components for the given country.
     */
    Single<CStoreLayout> getStoreLayout(String country);

    /**
     * Asks the store for a new sticker token and keeps it for the next store calls.
     */
    Single<CStickerTokenResult> refreshAuthToken();
}

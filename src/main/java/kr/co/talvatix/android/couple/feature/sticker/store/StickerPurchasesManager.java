/*
 * Keeps the old store's sticker purchases in the user's state, reached through one lazily created
 * shared instance. Every read and write goes through Component.get().stateCtx(), so nothing is
 * cached here. pruneExpiredPurchases reads the stored purchases, filters them, and writes them
 * back through savePurchases only when the count has changed.
 */
package kr.co.talvatix.android.couple.feature.sticker.store;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.between.sticker.model.CPurchase;
import kr.co.talvatix.between.sticker.model.CPurchases;

/**
 * The sticker purchases of the old store, kept in the user's state.
 */
public final class StickerPurchasesManager {

    private static StickerPurchasesManager instance;

    /**
     * Synchronized, so two threads making the first call at the same moment still create only one
     * instance.
     */
    public static synchronized StickerPurchasesManager getInstance() {
        if (instance == null) {
            instance = new StickerPurchasesManager();
        }
        return instance;
    }

    private StickerPurchasesManager() {
    }

    /**
     * Reads the state again on every call; it returns null when nothing is stored, which
     * pruneExpiredPurchases allows for.
     */
    public CPurchases getPurchases() {
        return UserStates.LEGACY_STICKER_PURCHASES.get(Component.get().stateCtx());
    }

    public void savePurchases(CPurchases purchases) {
        UserStates.LEGACY_STICKER_PURCHASES.set(Component.get().stateCtx(), purchases);
    }

    /**
     * Drops the purchases whose expiry has passed; nothing is saved when none has.
     */
    public void pruneExpiredPurchases() {
        CPurchases purchases = getPurchases();
        if (purchases == null || purchases.getData() == null) {
            return;
        }
        // Keeps the stored order of the purchases that have not expired.
        List<CPurchase> valid = new ArrayList<>();
        for (CPurchase purchase : purchases.getData()) {
            if (!purchase.isExpired()) {
                valid.add(purchase);
            }
        }
        // For example, 5 stored purchases with 2 expired leave 3, so the read object is changed
        // and saved; with 0 expired the sizes match and nothing is written.
        if (valid.size() != purchases.getData().size()) {
            purchases.setData(valid);
            savePurchases(purchases);
        }
    }
}

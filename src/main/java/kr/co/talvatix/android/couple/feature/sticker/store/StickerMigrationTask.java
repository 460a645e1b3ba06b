/*
 * Callable that writes a list of purchases into the local sticker stores. Tokens from each
 * purchase go into StickerTokenManager's token map, the union of their sticker sets is saved
 * through StickerSetManager, and the purchase list replaces the data of the stored CPurchases. It
 * returns true on success, or false after logging if any step throws.
 */
package kr.co.talvatix.android.couple.feature.sticker.store;

import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kr.co.talvatix.android.couple.feature.sticker.StickerSetManager;
import kr.co.talvatix.android.couple.feature.sticker.StickerTokenManager;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.between.sdk.service.sticker.model.CPurchase;
import kr.co.talvatix.between.sdk.service.sticker.model.CPurchases;
import kr.co.talvatix.between.sdk.service.sticker.model.CStickerSet;

public class StickerMigrationTask implements Callable{

    private static final Logger logger = LoggerFactory.getLogger(StickerMigrationTask.class);

    /**
     * Purchase list given at construction; it becomes the stored purchase data at the end.
     */
    private List<CPurchase> purchases;

    public StickerMigrationTask(List<CPurchase> purchases) {
        this.purchases = purchases;
    }

    /**
     * Delegates to migratePurchases, so the result is always a Boolean; failures come back as
     * false rather than as a thrown exception.
     */
    @Override
    public Object call() throws Exception {
        return migratePurchases();
    }

    public Boolean migratePurchases() throws Exception {
        boolean result = true;
        try {
            // The sets are collected into a Set, so a sticker set that appears in several
            // purchases is saved once, as judged by CStickerSet equality.
            Set<CStickerSet> stickerSets = Sets.a();
            for (CPurchase purchase : purchases) {
                Map<String, StickerTokenManager.StickerToken> tokens = StickerTokenManager.StickerToken.createMap(purchase);
                // Tokens are merged into the shared map in place; when two purchases produce the
                // same key, the later purchase's token wins.
                StickerTokenManager.getInstance().getTokens().putAll(tokens);
                stickerSets.addAll(purchase.getStickerSets());
            }
            // Saved once after the loop, with the sets of every purchase.
            StickerSetManager.getInstance().saveStickerSets(stickerSets);

            // This local variable hides the field, which is reached below as this.purchases. When
            // no purchases are stored, a new object is created so the save still happens.
            CPurchases purchases = StickerPurchasesManager.getInstance().getPurchases();
            if (purchases == null) {
                purchases = new CPurchases();
            }
            purchases.setData(this.purchases);
            StickerPurchasesManager.getInstance().savePurchases(purchases);
        } catch (Exception e) {
            // Steps finished before the failure are not undone; for example, tokens already merged
            // stay in the map.
            logger.error(e.getMessage(), e);
            result = false;
        }
        return result;
    }
}

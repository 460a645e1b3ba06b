package kr.co.talvatix.android.couple.feature.sticker.store;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import kr.co.talvatix.android.couple.between.sticker.model.CPurchase;
import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;
import kr.co.talvatix.android.couple.feature.sticker.StickerSetManager;
import kr.co.talvatix.serial.jackson.Jackson;

/**
 * Saves purchased sticker sets and registers their ids for the keyboard. Returns false on any
 * exception instead of throwing.
 */
public class StickerSaveTask implements Callable<Boolean> {

    private List<CPurchase> purchases;

    public StickerSaveTask(List<CPurchase> purchases) {
        this.purchases = purchases;
    }

    /**
     * The JSON round trip yields a separate copy of the purchase list for the task, in the couple
     * models whichever purchase models the caller holds (the store's receipts come as the SDK's).
     */
    public static StickerSaveTask create(List<?> purchases) throws IOException {
        // List<CPurchase> -> JSON node -> List<CPurchase>
        List<CPurchase> purchases2 = Jackson.nodeToObject(Jackson.objectToNode(purchases), List.class, CPurchase.class);
        return new StickerSaveTask(purchases2);
    }

    @Override
    public Boolean call() throws Exception {
        try {
            List<String> stickerSetIds = Lists.newArrayList();
            StickerSetManager inst = StickerSetManager.getInstance();
            // Collects the sticker set ids of every purchase in order. Duplicates are not removed.
            for (CPurchase purchase : purchases) {
                for (CStickerSet stickerSet : purchase.getStickerSets()) {
                    stickerSetIds.add(stickerSet.getId());
                }
            }
            inst.putPurchases(purchases);
            // Blocks until the keyboard update emits a single result, so call() must run off the
            // main thread.
            inst.addKeyboardStickerSetIds(stickerSetIds).toBlocking().single();
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

}

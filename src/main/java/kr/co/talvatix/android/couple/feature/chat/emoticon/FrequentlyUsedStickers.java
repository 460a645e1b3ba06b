/*
 * Keeps the frequently used sticker list in user state under UserStates.FREQUENTLY_USED_STICKERS
 * and announces each saved change on FrequentlyUsedObjects.EVENTBUS. Each reading or changing
 * method loads the stored collection, works on it and, when it changed, saves it back; save writes
 * the state before posting the event, so a listener that rereads sees the new list. The methods
 * are synchronized on the single instance, so one load-change-save cycle cannot interleave with
 * another.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * The stickers the user sends most, across all sticker sets; a change is posted as
 * FrequentlyUsedStickerUpdatedEvent on FrequentlyUsedObjects.EVENTBUS.
 */
public final class FrequentlyUsedStickers {

    static final int MAX_SIZE = 40;

    private static final FrequentlyUsedStickers INSTANCE = new FrequentlyUsedStickers();

    private FrequentlyUsedStickers() {
    }

    public static FrequentlyUsedStickers getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a new list, so edits to it do not touch the list that load handed back.
     */
    public synchronized List<FrequentlyUsedSticker> getFrequentlyUsedStickers() {
        return new ArrayList<>(load().getStickers());
    }

    /**
     * Counts one more use; among equal counts the latest used comes first, and beyond MAX_SIZE the
     * least used drop out.
     */
    public synchronized void notifyUse(CSticker sticker) {
        FrequentlyUsedStickerCollection collection = load();
        List<FrequentlyUsedSticker> stickers = collection.getStickers();
        FrequentlyUsedSticker used = new FrequentlyUsedSticker(sticker);
        // Removes every entry with the same sticker id and carries its count over; entries with no
        // sticker are skipped rather than compared.
        for (Iterator<FrequentlyUsedSticker> it = stickers.iterator(); it.hasNext(); ) {
            FrequentlyUsedSticker item = it.next();
            if (item.getSticker() != null && item.getSticker().getId().equals(sticker.getId())) {
                used.setCount(item.getCount());
                it.remove();
            }
        }
        used.setCount(used.getCount() + 1);
        int index = 0;
        // Stops at the first entry whose count is not above the new count, so the used sticker
        // goes ahead of ties. Example: counts 5,3,3 and a sticker rising from 2 to 3 give index 1
        // and the list 5,3,3,3 with it second.
        while (index < stickers.size() && stickers.get(index).getCount() > used.getCount()) {
            index++;
        }
        stickers.add(index, used);
        // Trims from the end, where the lowest counts sit, until at most MAX_SIZE entries remain.
        while (stickers.size() > MAX_SIZE) {
            stickers.remove(stickers.size() - 1);
        }
        save(collection);
    }

    /**
     * Drops the stickers whose set is no longer in the keyboard.
     */
    public synchronized void syncWithLiveSet(Set<String> liveStickerIds) {
        FrequentlyUsedStickerCollection collection = load();
        boolean changed = false;
        for (Iterator<FrequentlyUsedSticker> it = collection.getStickers().iterator(); it.hasNext(); ) {
            FrequentlyUsedSticker item = it.next();
            // Matches by sticker id; entries without a sticker are dropped too.
            if (item.getSticker() == null || !liveStickerIds.contains(item.getSticker().getId())) {
                it.remove();
                changed = true;
            }
        }
        // Saves, and so posts the update event, only when an entry was removed.
        if (changed) {
            save(collection);
        }
    }

    private FrequentlyUsedStickerCollection load() {
        FrequentlyUsedStickerCollection collection = UserStates.FREQUENTLY_USED_STICKERS.get(stateCtx());
        // A missing state yields an empty collection that is stored only once a change is saved.
        return collection == null ? new FrequentlyUsedStickerCollection() : collection;
    }

    private void save(FrequentlyUsedStickerCollection collection) {
        UserStates.FREQUENTLY_USED_STICKERS.set(stateCtx(), collection);
        FrequentlyUsedObjects.EVENTBUS.post(new FrequentlyUsedStickerUpdatedEvent());
    }

    private static StateCtx stateCtx() {
        return CoupleApplication.getStateCtx();
    }
}

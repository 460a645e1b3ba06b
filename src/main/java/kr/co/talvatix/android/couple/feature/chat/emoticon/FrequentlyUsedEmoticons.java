/*
 * Counts emoticon use in user state and reads it back as a list. notifyUse loads the collection
 * stored under NAME, records the key with a cap of MAX_SIZE, stores the collection back and,
 * unless notifying is turned off, signals FREQUENTLY_USED_EMOTICON_UPDATED.
 * getFrequentlyUsedEmoticons turns the stored keys into EmoticonMetadata. As an enum with one
 * constant, it is a single shared instance.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.emoticon.Emoticon;
import kr.co.talvatix.android.couple.emoticon.EmoticonMetadata;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * The emoticons the user uses most, kept under "emoticons" in UserStates.FREQUENTLY_USED_OBJECTS.
 */
public enum FrequentlyUsedEmoticons {
    INSTANCE;

    static final String NAME = "emoticons";
    static final int MAX_SIZE = 28;

    /**
     * volatile because setNotifyUpdatedEvent writes it without the lock while notifyUse reads it
     * inside the lock.
     */
    private volatile boolean notifyUpdatedEvent = true;

    /**
     * Off while the frequent page itself is shown, so it does not reorder under the finger.
     */
    public void setNotifyUpdatedEvent(boolean notifyUpdatedEvent) {
        this.notifyUpdatedEvent = notifyUpdatedEvent;
    }

    /**
     * synchronized so that two uses cannot both load, change and store the collection and lose one
     * update. A missing collection starts empty.
     */
    public synchronized void notifyUse(Emoticon emoticon) {
        StateCtx stateCtx = CoupleApplication.getStateCtx();
        FrequentlyUsedObjectCollection collection = UserStates.FREQUENTLY_USED_OBJECTS.get(stateCtx, NAME);
        if (collection == null) {
            collection = new FrequentlyUsedObjectCollection();
        }
        collection.use(emoticon.getKey(), MAX_SIZE);
        UserStates.FREQUENTLY_USED_OBJECTS.put(stateCtx, NAME, collection);
        if (notifyUpdatedEvent) {
            FrequentlyUsedObjects.FREQUENTLY_USED_EMOTICON_UPDATED.onNext(null);
        }
    }

    public List<EmoticonMetadata> getFrequentlyUsedEmoticons() {
        FrequentlyUsedObjectCollection collection = UserStates.FREQUENTLY_USED_OBJECTS.get(CoupleApplication.getStateCtx(), NAME);
        List<EmoticonMetadata> emoticons = new ArrayList<>();
        if (collection != null) {
            for (String key : collection.ids()) {
                // Keys that Emoticon no longer knows are skipped, so the list can be shorter than
                // the stored ids.
                if (Emoticon.getByKey(key) != null) {
                    emoticons.add(new EmoticonMetadata(key));
                }
            }
        }
        return emoticons;
    }
}

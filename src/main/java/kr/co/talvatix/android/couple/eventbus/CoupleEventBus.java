/*
 * Exposes the process-wide default EventBus through static helpers. The first getter call creates
 * one private instance that registers itself on the bus, so events with no subscriber land in its
 * empty onEvent method.
 */
package kr.co.talvatix.android.couple.eventbus;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.NoSubscriberEvent;

public final class CoupleEventBus {

    private static final EventBus eventBus = EventBus.getDefault();
    private static CoupleEventBus instance;

    public static EventBus getEventBus(){
        // Only the creation check is locked; the bus itself is a static final field set when the
        // class loads.
        synchronized (CoupleEventBus.class) {
            if(instance == null) {
                instance = new CoupleEventBus();
            }
        }
        return eventBus;
    }

    public static EventBus getInstance() {
        return getEventBus();
    }

    public static EventBus get() {
        return getEventBus();
    }

    private CoupleEventBus() {
        eventBus.register(this);
    }

    /**
     * Unlike post, this and postStickyEvent do not create the registered instance first.
     */
    public static void postEvent(Object messageEvent) {
        eventBus.post(messageEvent);
    }

    public static void post(Object event) {
        getEventBus().post(event);
    }

    public static void postStickyEvent(Object messageEvent) {
        eventBus.postSticky(messageEvent);
    }


    /**
     * Receives events that were posted without any subscriber; intentionally does nothing.
     */
    public void onEvent(NoSubscriberEvent noSubscriberEvent) {
    }

}

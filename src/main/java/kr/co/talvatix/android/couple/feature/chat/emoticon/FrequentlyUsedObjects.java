package kr.co.talvatix.android.couple.feature.chat.emoticon;

import de.greenrobot.event.EventBus;

import rx.subjects.PublishSubject;

/**
 * Where the keyboards hear that a frequently used list changed: the event bus for sticker
 * updates, a stream for emoticon updates.
 */
public final class FrequentlyUsedObjects {

    public static final EventBus EVENTBUS = new EventBus();

    public static final PublishSubject<Void> FREQUENTLY_USED_EMOTICON_UPDATED = PublishSubject.create();

    private FrequentlyUsedObjects() {
    }
}

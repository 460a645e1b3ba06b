package kr.co.talvatix.android.couple.core;

import kr.co.talvatix.android.couple.eventbus.CoupleEventBus;
import kr.co.talvatix.android.couple.feature.chat.attachment.AttachmentClickEvent;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * App-wide events raised from places that hold no reference to the screen that handles them.
 */
public final class CoupleGlobalEvents {

    private static final PublishSubject<Void> preloadHomeImageAdSubject = PublishSubject.create();
    private static final PublishSubject<Void> preloadChatImageSubject = PublishSubject.create();

    /**
     * The chat screen handles the click of an attachment keyboard item on the event bus.
     */
    public static void raiseAttachmentClick(AttachmentClickEvent.Type type) {
        CoupleEventBus.getInstance().post(new AttachmentClickEvent(type));
    }

    public static void triggerPreloadHomeImageAd() {
        preloadHomeImageAdSubject.onNext(null);
    }

    public static Observable<Void> preloadHomeImageAd() {
        return preloadHomeImageAdSubject;
    }

    public static void triggerPreloadChatImage() {
        preloadChatImageSubject.onNext(null);
    }

    public static Observable<Void> preloadChatImage() {
        return preloadChatImageSubject;
    }

    private CoupleGlobalEvents() {
    }
}

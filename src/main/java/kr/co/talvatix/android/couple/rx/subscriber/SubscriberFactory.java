package kr.co.talvatix.android.couple.rx.subscriber;

import android.app.Activity;

import kr.co.talvatix.android.couple.rx.APISubscriber;

/**
 * Makes the subscribers of calls to the main API server for classes that hold no activity.
 */
public class SubscriberFactory {

    /**
     * A subscriber with the API server's error handling, bound to no activity.
     */
    public <T> APISubscriber<T> createPigeonAPISubscriber() {
        return APISubscriber.create((Activity) null);
    }
}

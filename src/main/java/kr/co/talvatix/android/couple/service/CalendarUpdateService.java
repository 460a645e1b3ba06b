/*
 * Runs as enqueued background work that resets cached calendar state. For each received intent, it
 * sets the stored calendar's revision to zero and deletes all calendars from the local store
 * inside one GreenSession transaction. onCreate injects dependencies before subscribing to the
 * intent stream, which stays subscribed until the service's DESTROY event.
 */
package kr.co.talvatix.android.couple.service;

import android.content.Context;
import android.content.Intent;

import com.trello.rxlifecycle.RxLifecycle;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.calendar.CCalendar;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.calendar.CalendarStore;
import kr.co.talvatix.android.couple.green.GreenSession;
import kr.co.talvatix.android.couple.rx.subscriber.RxSubscribers;
import kr.co.talvatix.android.couple.state.StateKey;
import kr.co.talvatix.android.libs.cache.CacheScope;
import kr.co.talvatix.android.couple.rx.lifecycle.ServiceEvent;
import kr.co.talvatix.android.service.RxIntentService;

import rx.Observable;

public class CalendarUpdateService extends RxIntentService {
    @Inject
    CacheScope preferences;
    @Inject
    CalendarStore calendarStore;
    @Inject
    GreenSession greenSession;

    public static void enqueueWork(final Context context) {
        try {
            // Job id 66050 keeps this work separate from the other services' ids.
            enqueueWork(context, CalendarUpdateService.class, 66050, new Intent(context, CalendarUpdateService.class));
        } catch (Exception e) {
            // ignored: the work is simply not enqueued
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CoupleApplication.get(this).getAppComponent().inject(this);

        intents()
                .doOnNext(
                        action -> {
                            clearCalendarCache();
                        }
                )
                .onErrorReturn(throwable -> null)
                .repeatWhen(observable -> observable.flatMap(ignore -> Observable.just("")))
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ServiceEvent.DESTROY))
                .subscribe(RxSubscribers.create());
    }

    private void clearCalendarCache() {
        CCalendar calendar = StateKey.CALENDAR.get(preferences);
        // With no cached calendar, the state update is skipped but local calendars are still
        // deleted.
        if (calendar != null) {
            // Only the revision changes; the rest of the cached calendar is written back as it
            // was.
            calendar.setRevision(0);
            StateKey.CALENDAR.set(preferences,calendar);
        }

        greenSession.transaction(transaction -> calendarStore.deleteAllCalendar(transaction));
    }
}

/*
 * Fetches the anniversaries and opens the detail screen for the first one marked as title, or the
 * anniversary home screen when none is marked. The fetch runs on the io scheduler and delivers on
 * the main thread to showAnniversaryDetail. this::finish is passed to the subscriber's finish hook
 * so the activity closes itself.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import android.content.Intent;
import android.os.Bundle;

import com.googlecode.totallylazy.Sequences;
import com.trello.rxlifecycle.components.RxActivity;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversariesAndOrders;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.scheduler.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController;
import kr.co.talvatix.android.couple.feature.calendar.CalendarDetailActivity;
import kr.co.talvatix.android.couple.rx.subscriber.AnniversarySubscriberBuilder;

public class AnniversarySchemeRedirectActivity extends RxActivity {


    AnniversaryController anniversaryController;
    SchedulerProvider schedulerProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before the stream below, which reads both injected fields.
        CoupleApplication.get(this).getAppComponent().inject(this);

        anniversaryController.getAnniversariesAndOrders()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(AnniversarySubscriberBuilder.create().<CAnniversariesAndOrders>next(this::showAnniversaryDetail).finish(this::finish));
    }

    void showAnniversaryDetail(CAnniversariesAndOrders anniversariesAndOrders) {
        CAnniversary anniversary = null;
        // A null anniversary list falls through to the home screen. An item whose asTitle is null
        // counts as false.
        if (anniversariesAndOrders.getAnniversaries() != null) {
            // the first anniversary marked as the title one
            anniversary = Sequences.sequence(anniversariesAndOrders.getAnniversaries().getData())
                    .filter(item -> com.google.common.base.MoreObjects.firstNonNull(item.getAsTitle(), false))
                    .headOption().getOrNull();
        }

        if (anniversary != null) {
            Intent intent = new Intent(this, CalendarDetailActivity.class);
            intent.putExtra("kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_ANNIVERSARY_ID", anniversary.getId());
            startActivity(intent);
        } else {
            startActivity(new Intent(this, HomeAnniversaryActivity.class));
        }
    }
}

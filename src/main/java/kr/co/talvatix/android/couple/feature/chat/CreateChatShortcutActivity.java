/*
 * Builds a shortcut intent away from the main thread and returns it to the caller as this
 * activity's OK result, then finishes. The shortcut utility produces the intent on the io
 * scheduler, and it is delivered to finishWithResult on the main thread.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.scheduler.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleBaseActivity;
import kr.co.talvatix.android.couple.feature.ExternalEntry;
import kr.co.talvatix.android.couple.rx.subscriber.AnniversarySubscriberBuilder;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleShortcutUtils;
import kr.co.talvatix.android.libs.state.StateStore;

@ExternalEntry
public class CreateChatShortcutActivity extends CoupleBaseActivity {

    StateStore                      stateStore;

    SchedulerProvider schedulerProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, and the subscription below reads schedulerProvider
        // as soon as super.onCreate returns.
        CoupleApplication.get(this).getAppComponent().plus(new CreateChatShortcutModule()).inject(this);
        super.onCreate(savedInstanceState);
        CoupleShortcutUtils.createShortcutIntent(this).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.mainThread())
                                        .subscribe(AnniversarySubscriberBuilder.create().<Intent>next(this::finishWithResult));
    }

    /**
     * Runs on the main thread when the intent arrives, so the result is set before finish closes
     * the activity.
     */
    void finishWithResult(Intent intent) {
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}

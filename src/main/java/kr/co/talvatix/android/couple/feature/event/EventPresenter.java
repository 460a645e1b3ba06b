/*
 * Sends a batch of chat messages that the event page passes as JSON, and answers the page through
 * its CallbackContext on the main thread with the outcome.
 */
package kr.co.talvatix.android.couple.feature.event;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.chat.MessageController;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;

import rx.Observable;

/**
 * The event screen's presenter; its work ends with the screen.
 */
public class EventPresenter implements EventContract.Presenter {

    private final Observable<ActivityEvent> lifecycle;
    private final MessageController messageController;
    private final SchedulerProvider schedulerProvider;

    public EventPresenter(Observable<ActivityEvent> lifecycle, MessageController messageController,
            SchedulerProvider schedulerProvider) {
        this.lifecycle = lifecycle;
        this.messageController = messageController;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void sendMessages(String messages, CallbackContext callbackContext) {
        // Parsing inside fromCallable runs on the io scheduler, so bad JSON becomes an error, just
        // as a failed send does. Both errors reply OK with false, so the page reads the outcome
        // from the value, not the status. bindUntilEvent ends the chain at the activity's DESTROY,
        // and no reply is sent after that.
        Observable.fromCallable(() -> Jackson.<List<CMessage>>fromJson(messages, Jackson.parametricType(List.class, CMessage.class)))
                .flatMap(messageController::sendMessagesBatch)
                .compose(RxLifecycle.<Boolean, ActivityEvent>bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber2.<Boolean>create()
                        .next(sent -> callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, sent)))
                        .error(error -> callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, false))));
    }
}

package kr.co.talvatix.android.couple.push;

import android.content.Context;

import com.google.common.base.Strings;

import kr.co.talvatix.android.couple.core.CoupleAppState;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.core.notification.NotificationProvider;
import kr.co.talvatix.android.couple.core.observer.PushObservableMessage;
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController;
import kr.co.talvatix.android.couple.feature.calendar.CalendarAlertInfo;
import kr.co.talvatix.android.couple.feature.chat.state.GlimpseChecker;
import kr.co.talvatix.android.couple.feature.common.CommonController;
import kr.co.talvatix.android.couple.feature.common.UserController;
import kr.co.talvatix.android.couple.feature.freecall.service.FreeCallService;
import kr.co.talvatix.android.couple.feature.home.HomeController;
import kr.co.talvatix.android.couple.feature.more.sessions.SessionsController;
import kr.co.talvatix.android.couple.feature.register.RelationDisconnectController;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.notification.NotificationEnvironment;
import kr.co.talvatix.android.couple.notification.Notifications;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator2;
import kr.co.talvatix.android.couple.utils.FabricLogger;
import kr.co.talvatix.android.libs.state.StateCtx;

import kr.co.talvatix.between.api.model.CActionType;
import kr.co.talvatix.between.api.model.CObjectType;

/**
 * Handles a push from any channel (push server, GCM, AOM): a change of the account, user or couple
 * reloads them into the state, then the screens observing that kind of object hear of it; a push
 * that names no object has the call service look at the couple's call room (a call rings or ends);
 * a push with a text shows it as a notification, an event's or anniversary's alert as the calendar alert.
 */
public class PushMessageHandler {

    private final Context context;
    private final CommonController commonController;
    private final SchedulerProvider schedulerProvider;

    public PushMessageHandler(Context context, StateCtx stateCtx, GlimpseChecker glimpseChecker,
                              AnniversaryController anniversaryController, SessionsController sessionsController,
                              CommonController commonController, HomeController homeController,
                              UserController userController, RelationDisconnectController relationDisconnectController,
                              CoupleAppState appState, SchedulerProvider schedulerProvider,
                              NotificationProvider notificationProvider, CoupleLogAggregator2 logAggregator,
                              FabricLogger fabricLogger) {
        this.context = context;
        this.commonController = commonController;
        this.schedulerProvider = schedulerProvider;
    }

    public static void handle(Context context, PushObservableMessage message) {
        Component.get().pushMessageHandler().handleMessage(message);
    }

    public void handleMessage(PushObservableMessage message) {
        CObjectType objectType = message.getObjectType();
        if (objectType == CObjectType.ACC || objectType == CObjectType.USER || objectType == CObjectType.REL) {
            commonController.updateInitialStates()
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(BasicSubscriber.<Boolean>create().complete(() -> CoupleApplication.postPushMessage(message)));
        } else {
            CoupleApplication.postPushMessage(message);
        }
        if (!Strings.isNullOrEmpty(message.getMessage())) {
            NotificationEnvironment environment = NotificationEnvironment.load(context);
            if (message.getActionType() == CActionType.E_ALERT
                    && (objectType == CObjectType.REL_CAL_EVENT || objectType == CObjectType.REL_ANNI)) {
                // An event's or anniversary's alert names the alerted object as the push's parent.
                boolean anniversary = objectType == CObjectType.REL_ANNI;
                Notifications.showCalendarAlert(context, message.getMessage(), new CalendarAlertInfo(
                        anniversary ? CalendarAlertInfo.AlertType.ANNIVERSARY : CalendarAlertInfo.AlertType.CALENDAR,
                        anniversary ? message.getParentId() : null, anniversary ? null : message.getParentId(),
                        message.getCreatedTime()), environment.isVibrationEnabled());
            } else {
                Notifications.showNotification(context, message.getMessage(), (int) (message.getCreatedTime() / 1000),
                        environment.isSoundEnabled(), environment.isVibrationEnabled());
            }
        }
        if (objectType == null) {
            // "something changed" (the channels' push): the call service looks whether it is the couple's call room
            context.startService(FreeCallService.intentUpdate(context));
        }
    }
}

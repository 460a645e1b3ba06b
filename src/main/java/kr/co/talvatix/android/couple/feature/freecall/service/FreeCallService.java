/*
 * Runs each call as a started service whose steps mirror the call room on the server.
 * onStartCommand maps CALL, ANSWER, UPDATE and the end actions to FreeCallClient requests, and
 * their results move the static STATE subject through setState. FreeCallActivity watches STATE and
 * sends the end broadcasts. The room that is found or created is kept in callRoom. STATE returns
 * to CREATED both when the service is created and when it is destroyed.
 */
package kr.co.talvatix.android.couple.feature.freecall.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.freecall.CCallRoomDTO;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.notification.NotificationUnitFreeCallService;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

/**
 * Holds one free call while it lasts: opens the couple's call room to call, rings (CALL_STARTED)
 * when a push finds the partner's new call in the room, is CALLING while the call is placed or
 * answered, shows the call notification for each state, and ends on END_CALL or REJECT_CALL or
 * when the room has ended on the other phone. Each step is kept in the room for the other phone.
 */
public class FreeCallService extends Service {

    public enum State {
        CREATED,
        CALLING,
        CALL_STARTED,
        CALL_END
    }

    public static final String ACTION_CALL = "kr.co.talvatix.android.couple.feature.freecall.service.FreeCallService.CALL";
    public static final String ACTION_ANSWER = "kr.co.talvatix.android.couple.feature.freecall.service.FreeCallService.ANSWER";
    public static final String ACTION_END_CALL = "kr.co.talvatix.android.couple.feature.freecall.service.FreeCallService.END_CALL";
    public static final String ACTION_REJECT_CALL = "kr.co.talvatix.android.couple.feature.freecall.service.FreeCallService.REJECT_CALL";
    public static final String ACTION_UPDATE = "kr.co.talvatix.android.couple.feature.freecall.service.FreeCallService.UPDATE";

    /**
     * Fixed id under which each state's notification is posted.
     */
    private static final int NOTIFICATION_ID = 15642624;
    /**
     * Static, so the screen can read and watch the call state without binding; it starts at
     * CREATED.
     */
    private static final BehaviorSubject<State> STATE = BehaviorSubject.create(State.CREATED);

    @Inject
    StateCtx stateCtx;

    private FreeCallClient client;
    private Subscription subscription;
    /**
     * Null until this phone places a call or a partner's call rings; it gates CALL and the rules
     * in follow.
     */
    private CCallRoomDTO callRoom;

    /**
     * Hang-up and reject from the screen arrive here, and both end the call.
     */
    private final BroadcastReceiver endReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            endCall();
        }
    };

    public static BehaviorSubject<State> state() {
        return STATE;
    }

    public static Intent intentCall(Context context) {
        return new Intent(context, FreeCallService.class).setAction(ACTION_CALL);
    }

    public static Intent intentAnswer(Context context) {
        return new Intent(context, FreeCallService.class).setAction(ACTION_ANSWER);
    }

    /** A push came: the couple's call room may have changed. */
    public static Intent intentUpdate(Context context) {
        return new Intent(context, FreeCallService.class).setAction(ACTION_UPDATE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CoupleApplication.get(this).getAppComponent().inject(this);
        client = new FreeCallClient(this);
        IntentFilter filter = new IntentFilter(ACTION_END_CALL);
        filter.addAction(ACTION_REJECT_CALL);
        // Registered as not exported, so only broadcasts from this app reach it; the screen sets
        // its package on them.
        ContextCompat.registerReceiver(this, endReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        STATE.onNext(State.CREATED);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restart with a null intent matches no action and does nothing.
        String action = intent == null ? null : intent.getAction();
        // A second CALL while a room is held is ignored; a failed room request ends the call.
        if (ACTION_CALL.equals(action) && callRoom == null) {
            subscription = client.createCallRoom().subscribe(room -> {
                callRoom = room;
                setState(State.CALLING);
            }, throwable -> endCall());
        } else if (ACTION_ANSWER.equals(action) && STATE.getValue() == State.CALL_STARTED) {
            subscription = client.updateCallRoom(callRoom.getId(), State.CALLING)
                    .subscribe(room -> setState(State.CALLING), throwable -> endCall());
        } else if (ACTION_UPDATE.equals(action)) {
            // After a failed lookup, the service stops only if it holds no call.
            subscription = client.getLastCallRoom().subscribe(this::follow, throwable -> {
                if (callRoom == null) {
                    stopSelf();
                }
            });
        } else if (ACTION_END_CALL.equals(action) || ACTION_REJECT_CALL.equals(action)) {
            endCall();
        }
        // The system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    public CCallRoomDTO getCallRoom() {
        return callRoom;
    }

    private void setState(State state) {
        STATE.onNext(state);
        new NotificationUnitFreeCallService(this, stateCtx, state).notifyAsync(NOTIFICATION_ID);
    }

    /** The partner's new call rings; the call of this phone ends once its room has ended; with neither there is no call here. */
    private void follow(CCallRoomDTO room) {
        // Example: with no call here, a room in CALL_STARTED whose caller is the partner rings.
        // The same room with this user as caller falls to the last branch and stops the service.
        if (callRoom == null && State.CALL_STARTED.name().equals(room.getState())
                && !room.getCallerId().equals(UserStates.getUserId(stateCtx))) {
            callRoom = room;
            setState(State.CALL_STARTED);
        } else if (callRoom != null && State.CALL_END.name().equals(room.getState())) {
            endCall();
        } else if (callRoom == null) {
            stopSelf();
        }
    }

    /**
     * The room is marked CALL_END without waiting for the reply, so ending the call here does not
     * depend on the server.
     */
    private void endCall() {
        if (callRoom != null) {
            client.updateCallRoom(callRoom.getId(), State.CALL_END).subscribe(room -> {
            }, throwable -> {
            });
        }
        // Prevents a second CALL_END emission and notification when endCall runs again before the
        // service is destroyed.
        if (STATE.getValue() != State.CALL_END) {
            setState(State.CALL_END);
        }
        stopSelf();
    }

    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        unregisterReceiver(endReceiver);
        // Resetting to CREATED lets the next screen see that no call is going on and place one.
        STATE.onNext(State.CREATED);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * Process-wide singleton that tells the server the user has read the chat and resets the local
 * unread state. notifyIfReading syncs only while a ChattingActivity window has focus and the
 * screen is on; the screen listener calls it on every screen state change. clearReadNotifications
 * syncs unconditionally. Syncs run on one background thread in submission order. Each sync
 * increments readSyncSeq and sets unsentReadPending. Only the success reply for the latest
 * sequence clears the flag, and resendIfPending tries again while it is still set.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.content.Context;
import android.os.PowerManager;

import com.google.common.base.Strings;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandler;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandlerMessage;
import kr.co.talvatix.android.couple.core.handler.TcpSuccessCallback;
import kr.co.talvatix.android.couple.eventbus.CoupleEventBus;
import kr.co.talvatix.android.couple.eventbus.msg.ChatMessageEvent;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.notification.Notifications;
import kr.co.talvatix.android.couple.receiver.ScreenStateReceiver;
import kr.co.talvatix.android.couple.state.DatabaseStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.sdk.service.message.model.CThread;

public final class ReadingStatusManager {
    /**
     * A single worker thread means read syncs never overlap and run in the order they were
     * requested.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private static ReadingStatusManager instance;
    private final Context context = CoupleApplication.getContext();

    // stays true until the server acknowledges the read sync
    private volatile boolean unsentReadPending = false;
    // identifies the latest read sync; guarded by this
    private int readSyncSeq = 0;

    private ChattingActivity chattingActivity = null;

    private StateCtx stateCtx = Injector.getGraph().get(StateCtx.class);

    private ReadingStatusManager(){
    }

    public static ReadingStatusManager getInstance() {
        if (instance == null) {
            synchronized (ReadingStatusManager.class) {
                if (instance == null) {
                    instance = new ReadingStatusManager();
                }
            }
        }
        return instance;
    }

    public void registerScreenListener() {
        ScreenStateReceiver.addListener(new ChattingScreenOnOffStateListener());
    }

    private class ChattingScreenOnOffStateListener implements ScreenStateReceiver.ScreenStateListener {
        @Override
        public void onScreenStateChanged(ScreenStateReceiver.ScreenOnOffState screenOnOffState) {
            notifyIfReading();
        }
    }

    public void setChattingActivity(ChattingActivity chattingActivity) {
        this.chattingActivity = chattingActivity;
    }

    /**
     * Clears the activity only when the caller is the registered one. An activity that is going
     * away therefore cannot remove a newer activity that has already registered.
     */
    public void clearChattingActivity(ChattingActivity chattingActivity) {
        if (this.chattingActivity == chattingActivity) {
            this.chattingActivity = null;
        }
    }

    public void resendIfPending() {
        if (unsentReadPending) {
            syncReadStatus();
        }
    }

    public void notifyIfReading() {
        if (isUserReading()) {
            syncReadStatus();
            Notifications.cancelChatNotifications(context);
        }
    }

    public void clearReadNotifications() {
        syncReadStatus();
        Notifications.cancelChatNotifications(context);
    }

    /**
     * Both conditions are required: a focused chat window and a screen that is on. With no
     * registered activity the result is false.
     */
    public boolean isUserReading() {
        PowerManager powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        boolean screenOn = powerManager.isScreenOn();
        return (chattingActivity != null ? chattingActivity.hasWindowFocus() : false) && screenOn;
    }

    /**
     * Runs its database reads and the server request on the executor thread. lastMessageId is the
     * partner's newest message, while sourceMessageId is the newest SUCCESS message from either
     * side. Local state is updated even when no request is sent.
     */
    private void syncReadStatus() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                MessageResolver resolver = new MessageResolver(context);
                String lastMessageId = resolver.getLatestIdFrom(UserStates.getPartnerId(stateCtx));
                String sourceMessageId = resolver.getLatestSuccessId();

                final int seq;
                // Example: syncs 1 and 2 are both sent. If the reply to 1 arrives after sync 2 has
                // started, seq 1 no longer equals readSyncSeq 2, so the flag stays set until the
                // reply to 2 arrives.
                synchronized (ReadingStatusManager.this) {
                    unsentReadPending = true;
                    seq = ++readSyncSeq;
                }
                // 서버에 read sync를 트라이하는 부분.
                if (!Strings.isNullOrEmpty(sourceMessageId)) {
                    if (UserStates.hasThread(stateCtx)) {
                        CThread thread = UserStates.THREAD.get(stateCtx);

                        Injector.getGraph().get(CoupleTcpHandlerMessage.class)
                                .updateMessagesRead(thread.getId(), sourceMessageId)
                                .withSuccessCallback(new TcpSuccessCallback() {
                                    @Override
                                    public void onSuccess(CoupleTcpHandler.CoupleAsyncTcpResponse response) {
                                        // A reply that is not a success leaves unsentReadPending
                                        // set, so a later resendIfPending sends the sync again.
                                        if (response.isSuccess()) {
                                            synchronized (ReadingStatusManager.this) {
                                                if (seq == readSyncSeq) {
                                                    unsentReadPending = false;
                                                }
                                            }
                                        }
                                    }
                                });
                    }
                }

                // When no request was sent because there is no success id or no thread, the
                // pending flag set above stays true. The last-read id and the zero unread count
                // are still stored, and a ChatMessageEvent with 0 is posted.
                DatabaseStates.setLastReadMessageId(stateCtx, lastMessageId);
                UserStates.UNREAD_COUNT.set(stateCtx, 0);

                CoupleEventBus.getInstance().post(new ChatMessageEvent(0));
            }
        });
    }
}

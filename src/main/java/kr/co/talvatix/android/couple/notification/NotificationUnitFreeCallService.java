/*
 * Builds the free call notification. Its title, action buttons and full-screen intent change with
 * the call state given at construction. CALL_STARTED gets answer and reject buttons plus a
 * full-screen intent, and CALLING gets an end button. Titles hide the partner name when
 * notification preview is disabled. build returns the notification without posting it, while
 * notifyAsync posts it and also wakes the screen briefly.
 */
package kr.co.talvatix.android.couple.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.PowerManager;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.freecall.FreeCallActivity;
import kr.co.talvatix.android.couple.feature.freecall.log.FreeCallTriggerType;
import kr.co.talvatix.android.couple.feature.freecall.service.FreeCallService;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.state.StateCtx;

public class NotificationUnitFreeCallService extends NotificationUnit {


    private final Logger logger = LoggerFactory.getLogger("NotificationUnitFreeCallService");


    /**
     * The call state is fixed at construction, so each state change needs a new unit.
     */
    private FreeCallService.State callState;
    /**
     * State context read for the partner's display name in getContentTitle.
     */
    private StateCtx state;


    public NotificationUnitFreeCallService(Context context, StateCtx state, FreeCallService.State callState) {
        // Not alerting and not major, so there is no sound and no light, and vibration is set to
        // none.
        super(context, false, false, null);
        this.state = state;
        this.callState = callState;
    }

    private NotificationCompat.Action createAnswerAction() {
        // The answer button opens FreeCallActivity with request code 13, the same code used by the
        // content and full-screen intents.
        Intent intent = FreeCallActivity.createIntentForAnswerCall(context);
        PendingIntent pendingIntent = PendingIntent.getActivity(
            this.context, 13,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        return new NotificationCompat.Action.Builder(
            R.drawable.ic_noti_freecall_receive,
            this.context.getString(R.string.freecall_noti_answer),
            pendingIntent).build();
    }

    private NotificationCompat.Action createEndCallAction() {
        // End and reject are broadcasts with different actions, so both can use request code 0
        // without replacing each other.
        Intent activityIntent = new Intent("kr.co.talvatix.android.couple.feature.freecall.service.FreeCallService.END_CALL");
        PendingIntent pendingIntent =
            PendingIntent.getBroadcast(context, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        return new NotificationCompat.Action.Builder(
            R.drawable.ic_noti_freecall_hangup,
            this.context.getString(R.string.freecall_noti_end),
            pendingIntent).build();
    }

    private NotificationCompat.Action createRejectCallAction() {
        Intent activityIntent = new Intent("kr.co.talvatix.android.couple.feature.freecall.service.FreeCallService.REJECT_CALL");
        PendingIntent pendingIntent =
            PendingIntent.getBroadcast(context, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        return new NotificationCompat.Action.Builder(
            R.drawable.ic_noti_freecall_hangup,
            this.context.getString(R.string.freecall_noti_reject),
            pendingIntent).build();
    }

    /**
     * Builds without posting, without debug logging and without the wake lock of notifyAsync.
     */
    public Notification build() {
        return this.createNotification(this.context);
    }

    @Nullable
    @Override
    public List<NotificationCompat.Action> getActions() {
        List<NotificationCompat.Action> actions = null;

        // Only CALL_STARTED and CALLING get buttons. Other states leave actions null, so
        // createNotification adds none.
        switch (this.callState) {
            case CALL_STARTED:
                // The answer button comes first, then reject.
                actions = Arrays.asList(createAnswerAction(), createRejectCallAction());
                break;
            case CALLING:
                actions = Collections.singletonList(createEndCallAction());
                break;
        }

        return actions;
    }

    @Nullable
    @Override
    public String getCategory() {
        return NotificationCompat.CATEGORY_CALL;
    }

    @Override
    @Nullable
    public String getChannelId() {
        return "notification_channel_freecall_v2";
    }

    @Nullable
    @Override
    public PendingIntent getContentIntent() {
        Intent intent = FreeCallActivity.createIntentForNoPasscode(this.context, false, FreeCallTriggerType.OTHERS);
        return PendingIntent.getActivity(this.context, 13,
                                         intent,
                                         PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    @Nullable
    public CharSequence getContentTitle() {

        // The partner name goes into the title only when preview is enabled; otherwise a generic
        // string is used.
        String partnerName = UserStates.PARTNER.get(this.state).getDisplayName();
        boolean isPreviewable = NotificationEnvironment.load(this.context).isPreviewEnabled();

        switch (this.callState) {
            case CREATED:
            // CREATED and CALL_STARTED share the received-call wording.
            case CALL_STARTED:


                if (!isPreviewable) {
                    return this.context.getString(R.string.freecall_noti_no_preview_received_call);
                } else {
                    return this.context.getString(R.string.freecall_noti_received_call, partnerName);
                }
            case CALLING: {
                if (!isPreviewable) {
                    return this.context.getString(R.string.freecall_noti_no_preview_calling);
                } else {
                    return this.context.getString(R.string.freecall_noti_calling, partnerName);
                }
            }
            case CALL_END:
                if (!isPreviewable) {
                    return this.context.getString(R.string.freecall_noti_no_preview_call_ended);
                } else {
                    return this.context.getString(R.string.freecall_noti_call_ended, partnerName);
                }
        }
        // For any state not listed, the title is null, so the builder's title stays unset instead
        // of falling back to the app name.
        return null;
    }


    @Nullable
    @Override
    public PendingIntent getFullScreenIntent() {
        // Only a ringing call gets a full-screen intent, built like the content intent with
        // request code 13.
        if (this.callState == FreeCallService.State.CALL_STARTED) {
            Intent intent = FreeCallActivity.createIntentForNoPasscode(this.context, false, FreeCallTriggerType.OTHERS);
            return PendingIntent.getActivity(this.context,
                                             13, intent,
                                             PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            return null;
        }
    }

    @Override
    @Nullable
    public Bitmap getLargeIcon() {
        // The large icon is the partner's profile image as loaded by NotificationPredicates.
        return NotificationPredicates.loadPartnerProfileBitmap(this.context);
    }

    @Nullable
    @Override
    public Integer getPriority() {
        // High priority lets the call notification show as a heads-up.
        return NotificationCompat.PRIORITY_HIGH;
    }

    @Nullable
    @Override
    public Integer getSmallIcon() {
        return R.drawable.ic_noti_freecall;
    }

    @Nullable
    @Override
    public CharSequence getTicker() {
        // This recomputes the title, so the preview setting is loaded a second time per build.
        return this.getContentTitle();
    }


    @Nullable
    @Override
    public Boolean isAutoCancel() {
        return true;
    }

    /**
     * Also reached from notifyAsync(int), which delegates to this overload; notifySync and build
     * skip the wake lock.
     */
    @Override
    public void notifyAsync(int notificationId, StateCtx stateCtx, CoupleLogAggregator logger) {
        // Posting is only scheduled here, so the wake lock below is taken around the time the
        // notification appears, not strictly after it.
        super.notifyAsync(notificationId, stateCtx, logger);
        try {
            PowerManager pm
                = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (pm != null) {
                PowerManager.WakeLock wakeLock =
                    pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK
                                       | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                                   getClass().getCanonicalName());
                // The timeout releases the lock after 5000 ms, so no explicit release is needed.
                wakeLock.acquire(5000L);
            }
        } catch (Exception e) {
            // Failures are logged and swallowed, so a wake lock problem never undoes the scheduled
            // post.
            CoupleApplication.getLogbackLogger().error(
                "ConnectionManager",
                "notifyAsync Wakelock failed",
                e);
        }
    }
}

/*
 * Builds and posts one Android notification from a set of overridable getters. Subclasses override
 * only the properties they need; the rest fall back to the defaults here, and most defaults return
 * null so the matching builder call is skipped. notifySync and notifyAsync both reach
 * showNotification, which calls createNotification, optionally logs the result for push debugging,
 * posts it through NotificationPredicates and then logs the active notifications. Every getter is
 * read again on each build, so getters that read settings or resources reflect the state at
 * posting time. The alerting and major flags set at construction decide whether the default sound,
 * vibration and light are used.
 */
package kr.co.talvatix.android.couple.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.common.base.Preconditions;

import io.reactivex.Observable;

import java.util.List;
import java.util.Locale;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.rx.CoupleSchedulers;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.utils.CoupleLogAction;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator;
import kr.co.talvatix.android.libs.state.StateCtx;

public abstract class NotificationUnit {

    /**
     * Shared light used by getLight for alerting units: cyan, on for 300 ms and off for 1000 ms,
     * set in the instance initializer of an anonymous subclass.
     */
    public static final Light DEFAULT_LIGHT = new Light() {
        {
            argb = Color.CYAN;
            onMillis = 300;
            offMillis = 1000;
        }
    };
    /**
     * Construction time in epoch millis. getSortKey falls back to it when getWhen is null, so such
     * units sort in the order they were created.
     */
    private final long createdAt = System.currentTimeMillis();
    protected final Context context;
    /**
     * alerting alone gates the light; sound and vibration also need major to be true.
     */
    protected boolean alerting;
    protected boolean major;
    /**
     * Optional link that subclasses turn into their content intent; may be null or empty.
     */
    protected String contentLink;

    public NotificationUnit(Context context, boolean alerting, boolean major, @Nullable String contentLink) {
        this.context = context;
        this.alerting = alerting;
        this.major = major;
        this.contentLink = contentLink;
    }

    /**
     * 동기
     */
    public void notifySync(int notificationId, @Nullable StateCtx stateCtx, @Nullable CoupleLogAggregator logger) {
        // Runs on the caller's thread, so any exception from building or posting reaches the
        // caller, unlike notifyAsync.
        showNotification(notificationId, stateCtx, logger);
    }

    /**
     * 비동기
     */
    public void notifyAsync(int notificationId) {
        // Null state and logger skip the push-debug logging. The call dispatches to the
        // three-argument overload, so a subclass override of that overload also runs here.
        notifyAsync(notificationId, null, null);
    }

    /**
     * 비동기
     */
    public void notifyAsync(int notificationId, @Nullable StateCtx stateCtx, @Nullable CoupleLogAggregator logger) {
        // Builds and posts on the notification scheduler. The emitted value is ignored, and any
        // throwable is wrapped and sent to the crash logger instead of reaching the caller. The
        // subscription is not kept, so the work cannot be cancelled.
        Observable.fromCallable(() -> notifyInBackground(notificationId, stateCtx, logger))
            .subscribeOn(CoupleSchedulers.notification())
            .subscribe(
                ignored -> {
                },
                this::logNotifyError
            );
    }

    /**
     * Returns a constant because fromCallable must emit a non-null value in RxJava 2; the value
     * carries no meaning.
     */
    private Boolean notifyInBackground(int notificationId, StateCtx stateCtx, CoupleLogAggregator logger) {
        showNotification(notificationId, stateCtx, logger);
        return true;
    }

    private void logNotifyError(Throwable throwable) {
        // The wrapper marks the crash report as a notification failure and keeps the original
        // throwable as its cause.
        CoupleApplication.getCrashlyticsLogger().logException(new NotificationNotifyException(throwable));
    }

    private void showNotification(int notificationId, StateCtx stateCtx, CoupleLogAggregator logger) {
        // The notification is built before any logging, so the debug log records the same instance
        // that is posted.
        Notification notification = createNotification(context);
        // Only message units add their screen and priority flags to this debug line.
        if (this instanceof NotificationUnitMessage) {
            NotificationUnitMessage messageNotificationUnit = (NotificationUnitMessage) this;
            CoupleApplication.getLogbackLogger().debug("ConnectionManager", "notifySync notificationId={}, withScreen={}, withPriority={}",
                notificationId,
                messageNotificationUnit.withScreen,
                messageNotificationUnit.withPriority
            );
        }

        // Debug-push logging needs both a logger and a state context, so the notifyAsync(int) path
        // never logs here.
        if (logger != null && stateCtx != null && AccountStates.debugPush(stateCtx)) {
            logger.logImmediately(CoupleLogAction.MSG_NOTIFICATION_DEBUG_NOTIFIED_NOTIFICATION_INSTANCE, new NotificationLogMessage(notificationId, notification));
        }
        NotificationPredicates.showNotification(context, notificationId, notification);
        // Runs after posting, so the logged set can include this notification.
        CoupleApplication.getLogbackLogger().logActiveNotifications(context);
    }

    /**
     * Copies each non-null getter result onto a NotificationCompat builder and then builds.
     * Getters are called in a fixed order, and getWhen is read here and again inside getSortKey.
     * Subclasses normally override getters rather than this method.
     */
    protected Notification createNotification(Context context) {
        String channelId = getChannelId();
        if (null == channelId) {
            // 채널id가 없을 경우 갈 곳 없는 알림채널로~
            channelId = "notification_channel_other_v2";
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);

        Long when = getWhen();
        if (when != null) {
            // setShowWhen makes the timestamp visible only when a subclass supplies one.
            builder = builder.setWhen(when).setShowWhen(true);
        }
        Integer smallIcon = getSmallIcon();
        if (smallIcon != null) {
            builder = builder.setSmallIcon(smallIcon);
        }
        CharSequence contentTitle = getContentTitle();
        if (contentTitle != null) {
            builder = builder.setContentTitle(contentTitle);
        }
        CharSequence contentText = getContentText();
        if (contentText != null) {
            builder = builder.setContentText(contentText);
        }
        Integer number = getNumber();
        if (number != null) {
            // The same count becomes the sub text and the badge number; for 3, the sub text reads
            // "3".
            builder = builder.setSubText(number.toString()).setNumber(number);
        }
        Progress progress = getProgress();
        if (progress != null) {
            builder = builder.setProgress(progress.max, progress.progress, progress.indeterminate);
        }
        PendingIntent contentIntent = getContentIntent();
        if (contentIntent != null) {
            builder = builder.setContentIntent(contentIntent);
        }
        PendingIntent fullScreenIntent = getFullScreenIntent();
        if (fullScreenIntent != null) {
            // The second argument marks the full-screen intent as high priority.
            builder = builder.setFullScreenIntent(fullScreenIntent, true);
        }
        PendingIntent deleteIntent = getDeleteIntent();
        if (deleteIntent != null) {
            builder = builder.setDeleteIntent(deleteIntent);
        }
        CharSequence ticker = getTicker();
        if (ticker != null) {
            builder = builder.setTicker(ticker);
        }
        Bitmap largeIcon = getLargeIcon();
        if (largeIcon != null) {
            builder = builder.setLargeIcon(largeIcon);
        }
        Uri sound = getSound();
        if (sound != null) {
            builder = builder.setSound(sound);
        }
        // From here on, calls go through tmpBuilder. NotificationCompat.Builder setters return the
        // same builder, so both names refer to one object.
        NotificationCompat.Builder tmpBuilder;
        long[] vibrationPattern = getVibrationPattern();
        if (vibrationPattern != null) {
            tmpBuilder = builder.setVibrate(vibrationPattern);
        } else {
            // A missing pattern is written out as VIBRATE_NONE rather than left unset, so
            // non-alerting or minor units request no vibration.
            tmpBuilder = builder.setVibrate(NotificationEnvironment.VIBRATE_NONE);
        }
        Light light = getLight();
        if (light != null) {
            tmpBuilder = tmpBuilder.setLights(light.argb, light.onMillis, light.offMillis);
        }
        Boolean ongoing = isOngoing();
        if (ongoing != null) {
            tmpBuilder = tmpBuilder.setOngoing(ongoing);
        }
        Boolean onlyAlertOnce = isOnlyAlertOnce();
        if (onlyAlertOnce != null) {
            tmpBuilder = tmpBuilder.setOnlyAlertOnce(onlyAlertOnce);
        }
        Boolean autoCancel = isAutoCancel();
        if (autoCancel != null) {
            tmpBuilder = tmpBuilder.setAutoCancel(autoCancel);
        }
        String category = getCategory();
        if (category != null) {
            tmpBuilder = tmpBuilder.setCategory(category);
        }
        Integer priority = getPriority();
        if (priority != null) {
            tmpBuilder = tmpBuilder.setPriority(priority);
        }
        String groupKey = getGroupKey();
        if (groupKey != null) {
            tmpBuilder = tmpBuilder.setGroup(groupKey);
        }
        Boolean groupSummary = isGroupSummary();
        if (groupSummary != null) {
            // A group-summary flag without a group key throws NullPointerException here. Through
            // notifyAsync, that ends in logNotifyError and nothing is posted.
            Preconditions.checkNotNull(groupKey);
            tmpBuilder = tmpBuilder.setGroupSummary(groupSummary);
        }
        String sortKey = getSortKey();
        if (sortKey != null) {
            tmpBuilder = tmpBuilder.setSortKey(sortKey);
        }
        List<NotificationCompat.Action> actions = getActions();
        if (actions != null) {
            // Actions are added in list order, which is the order their buttons appear.
            for (NotificationCompat.Action action : actions) {
                tmpBuilder = tmpBuilder.addAction(action);
            }
        }
        NotificationCompat.Style style = getStyle();
        if (style != null) {
            tmpBuilder = tmpBuilder.setStyle(style);
        }
        Integer color = getColor();
        if (color != null) {
            tmpBuilder = tmpBuilder.setColor(color);
        }
        Integer visibility = getVisibility();
        if (visibility != null) {
            tmpBuilder = tmpBuilder.setVisibility(visibility);
        }
        Long timeout = getTimeout();
        if (timeout != null) {
            tmpBuilder = tmpBuilder.setTimeoutAfter(timeout);
        }
        NotificationCompat.Extender extend = getExtend();
        if (extend != null) {
            tmpBuilder = tmpBuilder.extend(extend);
        }
        Notification notification = tmpBuilder.build();
        // The flags are ORed in after build, so a sticky unit stays ongoing and non-clearable even
        // if isOngoing returned false.
        if (isSticky()) {
            // FLAG_ONGOING_EVENT | FLAG_NO_CLEAR
            notification.flags |= 0x00000002 | 0x00000020;
        }
        return notification;
    }

    @Nullable
    public String getChannelId() {
        return null;
    }

    @Nullable
    public Integer getSmallIcon() {
        return R.drawable.ic_noti_basic;
    }

    @Nullable
    public CharSequence getContentTitle() {
        // The default title is the app name string.
        return context.getResources().getString(R.string.app_name);
    }

    @Nullable
    public CharSequence getContentText() {
        return null;
    }

    @Nullable
    public Integer getNumber() {
        return null;
    }

    @Nullable
    public Progress getProgress() {
        return null;
    }

    @Nullable
    public PendingIntent getContentIntent() {
        return null;
    }

    @Nullable
    public PendingIntent getFullScreenIntent() {
        return null;
    }

    @Nullable
    public PendingIntent getDeleteIntent() {
        return null;
    }

    @Nullable
    public CharSequence getTicker() {
        return null;
    }

    @Nullable
    public Bitmap getLargeIcon() {
        return null;
    }

    /**
     * a side-effect of {@link #major} and {@link #alerting}
     */
    @Nullable
    public Uri getSound() {
        // Minor units never get a sound, whatever the alerting flag or the settings say.
        if (!major) {
            return null;
        }
        // Settings are loaded on every call, so a change takes effect at the next build.
        NotificationEnvironment notificationEnvironment = NotificationEnvironment.load(context);
        if (alerting && notificationEnvironment.isSoundEnabled()) {
            return Uri.parse(notificationEnvironment.getSoundUri());
        }
        return null;
    }

    /**
     * a side-effect of {@link #major} and {@link #alerting}
     */
    @Nullable
    public long[] getVibrationPattern() {
        // Same gating as getSound, with the vibration setting instead. A null result here becomes
        // VIBRATE_NONE in createNotification.
        if (!major) {
            return null;
        }
        NotificationEnvironment notificationEnvironment = NotificationEnvironment.load(context);
        if (alerting && notificationEnvironment.isVibrationEnabled()) {
            return NotificationEnvironment.VIBRATE_300;
        }
        return null;
    }

    /**
     * a side-effect of {@link #alerting}
     */
    @Nullable
    public Light getLight() {
        // The light depends only on alerting, so a minor alerting unit gets the light without
        // sound or vibration.
        if (alerting) {
            return DEFAULT_LIGHT;
        }
        return null;
    }

    @Nullable
    public Boolean isOngoing() {
        return null;
    }

    @Nullable
    public Boolean isOnlyAlertOnce() {
        return null;
    }

    @Nullable
    public Boolean isAutoCancel() {
        return null;
    }

    @Nullable
    public String getCategory() {
        return null;
    }

    @Nullable
    public Integer getPriority() {
        return null;
    }

    @Nullable
    public String getGroupKey() {
        return null;
    }

    @Nullable
    public Boolean isGroupSummary() {
        return null;
    }

    /**
     * 값이 있는 경우, group key 에 따라 그룹핑된 경우 정렬의 기준이 된다
     */
    @Nullable
    public String getSortKey() {
        // The key is the app name, an underscore and the timestamp in lowercase hex padded to at
        // least eight digits; a timestamp of 255 gives the suffix _000000ff. Keys compare as
        // strings, so hex order matches time order only while timestamps have the same number of
        // digits.
        Long when = getWhen();
        long timestamp = when != null ? when : createdAt;
        return String.format(
            Locale.getDefault(),
            "%s_%08x",
            context.getResources().getString(R.string.app_name),
            timestamp
        );
    }

    @Nullable
    public List<NotificationCompat.Action> getActions() {
        return null;
    }

    @Nullable
    public NotificationCompat.Style getStyle() {
        return null;
    }

    @Nullable
    public Integer getColor() {
        // 0x00336699 becomes 0xff336699; a color with any alpha bits set is returned unchanged.
        @ColorInt int color = ContextCompat.getColor(context, R.color.color_pure_between_dark);
        // force an opaque color when the resource has no alpha
        if ((color & 0xff000000) == 0) {
            color |= 0xff000000;
        }
        return color;
    }

    @Nullable
    public Integer getVisibility() {
        // Private visibility means lock screens show that a notification exists but hide its
        // content.
        return NotificationCompat.VISIBILITY_PRIVATE;
    }

    @Nullable
    public Long getWhen() {
        return null;
    }

    @Nullable
    public Long getTimeout() {
        return null;
    }

    /**
     * Returns a primitive, unlike the other getters, so stickiness is always decided; a subclass
     * returns true to add the ongoing and no-clear flags.
     */
    public boolean isSticky() {
        return false;
    }

    @Nullable
    public NotificationCompat.Extender getExtend() {
        return null;
    }

    /**
     * Mutable holder that createNotification passes to setProgress as max, progress and
     * indeterminate.
     */
    public static class Progress {

        public int max;
        public int progress;
        public boolean indeterminate;
    }

    /**
     * Holder for setLights: the color as ARGB and the on and off durations in milliseconds.
     */
    public static class Light {

        public int argb;
        public int onMillis;
        public int offMillis;
    }

    /**
     * Non-static inner wrapper, used only to tag asynchronous notify failures for the crash
     * logger.
     */
    private class NotificationNotifyException extends RuntimeException {

        NotificationNotifyException(Throwable cause) {
            super(cause);
        }
    }
}

/*
 * Builds an always-alerting calendar notification, posted on the major or the minor notification
 * channel according to the major flag. Its text is used as both content and ticker. Tapping opens
 * contentLink when one is present; otherwise it opens LaunchActivity with the anniversary or event
 * id taken from the CalendarAlertInfo.
 */
package kr.co.talvatix.android.couple.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.common.base.Strings;

import kr.co.talvatix.android.couple.feature.LaunchActivity;
import kr.co.talvatix.android.couple.feature.calendar.CalendarAlertInfo;

class NotificationUnitCalendar extends NotificationUnit {

    private String text;
    private CalendarAlertInfo alertInfo;

    NotificationUnitCalendar(Context context, boolean major, String contentLink, CalendarAlertInfo calendarAlertInfo, String text) {
        // alerting is fixed to true. calendarAlertInfo is read only when contentLink is null or
        // empty.
        super(context, true, major, contentLink);
        this.text = text;
        this.alertInfo = calendarAlertInfo;
    }

    @Nullable
    @Override
    public String getChannelId() {
        // The channel follows major, so major and minor calendar alerts can be configured
        // separately in system settings.
        if (major) {
            return "notification_channel_notification_major_v2";
        } else {
            return "notification_channel_notification_minor_v2";
        }
    }

    @Nullable
    @Override
    public CharSequence getContentText() {
        return text;
    }

    @Nullable
    @Override
    public CharSequence getTicker() {
        return text;
    }

    @Nullable
    @Override
    public Boolean isAutoCancel() {
        return true;
    }

    @Nullable
    @Override
    public PendingIntent getContentIntent() {
        // Without a link, alertInfo is dereferenced, so it must be non-null. An alert type other
        // than ANNIVERSARY or CALENDAR yields a plain launch intent with no extras.
        if (Strings.isNullOrEmpty(contentLink)) {
            Intent intent = new Intent(context, LaunchActivity.class);
            if (alertInfo.getAlertType() == CalendarAlertInfo.AlertType.ANNIVERSARY) {
                // Both branches set the same request marker and differ only in which id extra they
                // carry.
                intent.putExtra("kr.co.talvatix.android.couple.feature.LaunchActivity..request", "calendar_alert");
                intent.putExtra("kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_ANNIVERSARY_ID", alertInfo.getAnniversaryId());
            } else if (alertInfo.getAlertType() == CalendarAlertInfo.AlertType.CALENDAR) {
                intent.putExtra("kr.co.talvatix.android.couple.feature.LaunchActivity..request", "calendar_alert");
                intent.putExtra("kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_EVENT_ID", alertInfo.getEventId());
            }
            // Both paths use request code 12, so a newer calendar alert with an equal intent
            // updates the earlier pending intent.
            return PendingIntent.getActivity(context, 12, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        Uri uri = Uri.parse(contentLink);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        return PendingIntent.getActivity(context, 12, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Nullable
    @Override
    public String getCategory() {
        // Same string as NotificationCompat.CATEGORY_EVENT.
        return "event";
    }
}

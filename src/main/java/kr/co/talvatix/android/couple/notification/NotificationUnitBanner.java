/*
 * Builds an always-alerting notice notification. Its text appears as the content, as expanded big
 * text and beside a fixed ticker. Tapping it opens contentLink, or a default notification URI when
 * there is no link. Through the base class, the number given becomes both the sub text and the
 * badge count, and only major decides sound and vibration.
 */
package kr.co.talvatix.android.couple.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.common.base.Strings;

import kr.co.talvatix.android.couple.R;

class NotificationUnitBanner extends NotificationUnit {

    private int number;
    private String text;

    NotificationUnitBanner(Context context, boolean major, String contentLink, int number, String text) {
        // alerting is fixed to true, so the default light always applies.
        super(context, true, major, contentLink);
        this.number = number;
        this.text = text;
    }

    @Nullable
    @Override
    public Integer getSmallIcon() {
        return super.getSmallIcon();
    }

    @Nullable
    @Override
    public CharSequence getContentTitle() {
        return super.getContentTitle();
    }

    @Nullable
    @Override
    public CharSequence getTicker() {
        // The ticker is a fixed "new notice" string, whatever the text is.
        return context.getResources().getString(R.string.notification_new_notice_arrived);
    }

    @Nullable
    @Override
    public CharSequence getContentText() {
        return this.text;
    }

    @Nullable
    @Override
    public NotificationCompat.Style getStyle() {
        // The big text repeats the content text, so long notices can be read in full when
        // expanded.
        return new NotificationCompat.BigTextStyle().bigText(text);
    }

    @Nullable
    @Override
    public PendingIntent getContentIntent() {
        Uri uri;
        // A null or empty link falls back to a fixed scheme and authority, so a tap always has a
        // target.
        if (Strings.isNullOrEmpty(contentLink)) {
            uri = new Uri.Builder()
                .scheme("between")
                .authority("notification")
                .build();
        } else {
            uri = Uri.parse(contentLink);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Every banner uses request code 11. With FLAG_UPDATE_CURRENT, a later banner with an
        // equal intent updates the earlier pending intent instead of creating a second one.
        return PendingIntent.getActivity(context, 11, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Nullable
    @Override
    public Integer getNumber() {
        return this.number;
    }


    @Nullable
    @Override
    public Boolean isAutoCancel() {
        // Tapping dismisses the banner.
        return true;
    }

    @Override
    public String getCategory() {
        // Same string as NotificationCompat.CATEGORY_PROMO.
        return "promo";
    }
}

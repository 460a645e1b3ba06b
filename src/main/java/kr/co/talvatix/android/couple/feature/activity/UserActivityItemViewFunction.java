package kr.co.talvatix.android.couple.feature.activity;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.banner.CBanner;
import kr.co.talvatix.android.couple.between.api.model.notification.CNotification;
import kr.co.talvatix.android.couple.between.api.model.notification.CNotificationPreview;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.feature.notification.TextStyler;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;
import kr.co.talvatix.android.couple.widget.ProfileDraweeView;

/**
 * Fills the parts the notification tab's item cards share: message, time, photo, sender and the
 * "new" look.
 */
final class UserActivityItemViewFunction {

    private UserActivityItemViewFunction() {
    }

    /** Empties texts and images, so a recycled card shows nothing of its earlier item. */
    static void clearViews(View... views) {
        for (View view : views) {
            if (view instanceof TextView) {
                ((TextView) view).setText(null);
            } else if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(null);
            }
        }
    }

    /** A new (unread) item gets the tinted card background; a null flag counts as read. */
    static void setNew(Boolean isNew, CardView card) {
        card.setCardBackgroundColor(Boolean.TRUE.equals(isNew)
                ? ContextCompat.getColor(card.getContext(), R.color.notification_new_bg) : Color.WHITE);
    }

    static void setMessage(CNotification notification, TextView messageView) {
        new TextStyler(messageView.getContext()).applyTo(messageView, notification.getSkeleton(), notification.getWords());
    }

    /** The time relative to now, e.g. "5 minutes ago". */
    static void setDate(CNotification notification, TextView dateView) {
        dateView.setText(notification.getCreatedTime() == null ? null
                : DateUtils.getRelativeTimeSpanString(notification.getCreatedTime().toInstant().toEpochMilli()));
    }

    /** The first preview of the notification; without one the photo is hidden. */
    static void setPhoto(CNotification notification, CoupleDraweeView photoView) {
        List<CNotificationPreview> previews = notification.getPreviews();
        if (previews == null || previews.isEmpty()) {
            photoView.setVisibility(View.GONE);
        } else {
            photoView.setVisibility(View.VISIBLE);
            photoView.load(new DraweeRequest(previews.get(0)));
        }
    }

    /** The banner's icon; without one the photo is hidden. */
    static void setPhoto(CBanner banner, CoupleDraweeView photoView) {
        List<CImage> icon = banner.getIcon();
        if (icon == null || icon.isEmpty()) {
            photoView.setVisibility(View.GONE);
        } else {
            photoView.setVisibility(View.VISIBLE);
            photoView.load(new DraweeRequest(icon));
        }
    }

    /** The profile photo of the user the notification comes from. */
    static void setProfile(CNotification notification, ProfileDraweeView profileView, CUser user) {
        profileView.setUser(user);
        profileView.loadProfileImage();
    }
}

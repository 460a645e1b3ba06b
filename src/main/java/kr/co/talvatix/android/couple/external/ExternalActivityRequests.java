/*
 * Picks the StartActivityRequest a launch intent asks for, checking in order: the LaunchActivity
 * request extra "chat", then "calendar_alert", then a data URI with scheme "between", dispatched
 * by its authority. Each case builds a request object for the caller to run later. Unknown
 * requests, schemes or hosts give null.
 */
package kr.co.talvatix.android.couple.external;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kr.co.talvatix.android.couple.feature.LaunchActivity;
import kr.co.talvatix.android.couple.feature.calendar.CalendarAlertInfo;
import kr.co.talvatix.android.couple.feature.chat.ChattingActivity;
import kr.co.talvatix.android.couple.feature.community.CommunityMainActivity;
import kr.co.talvatix.android.couple.feature.integratedgiftshop.IntegratedGiftShopActivity;
import kr.co.talvatix.android.couple.inject.Component;

/**
 * The screen that an in-app link (between://host/...) the app was opened with asks for, by the
 * link's host, or that a chat message's or a calendar alert's tap asks for; null for other launches and hosts.
 */
public final class ExternalActivityRequests {

    private ExternalActivityRequests() {
    }

    public static StartActivityRequest fromIntent(Context context, Intent intent) {
        if ("chat".equals(intent.getStringExtra(LaunchActivity.EXTRA_REQUEST))) {
            // ChattingActivity is requested with null and zero for the constructor's other
            // arguments.
            return new DefaultStartActivityRequest(ChattingActivity.class, null, null, 0, 0);
        }
        if ("calendar_alert".equals(intent.getStringExtra(LaunchActivity.EXTRA_REQUEST))) {
            // The alert's tap names the anniversary or the event; it comes about its occurrence.
            String anniversaryId = intent.getStringExtra("kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_ANNIVERSARY_ID");
            // The type follows the anniversary id: present gives ANNIVERSARY, absent gives
            // CALENDAR. Both ids are passed on as read, and either may be null.
            return new CalendarAlertRequest(new CalendarAlertInfo(anniversaryId != null ? CalendarAlertInfo.AlertType.ANNIVERSARY
                    : CalendarAlertInfo.AlertType.CALENDAR, anniversaryId,
                    intent.getStringExtra("kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_EVENT_ID"), System.currentTimeMillis()));
        }
        Uri uri = intent.getData();
        // A missing URI, another scheme or no authority gives null. The authority check also
        // matters because a Java switch on a null String throws NullPointerException.
        if (uri == null || !"between".equals(uri.getScheme()) || uri.getAuthority() == null) {
            return null;
        }
        switch (uri.getAuthority()) {
            case "sticker-store":
                return new ExternalStickerStoreActivityRequest(context, intent);
            case "mobile-coupon-shop":
                return new ExternalMobileCouponShopActivityRequest(context, intent);
            case "community":
                // The composer's next intent is built only to take its extras, which the request
                // for CommunityMainActivity carries.
                return new DefaultStartActivityRequest(CommunityMainActivity.class,
                        new CommunityActivityIntentComposer(intent).createNextIntent(context).getExtras(), null, 0, 0);
            case "gift-shop":
                return new ExternalGiftShopActivityRequest(intent);
            case "event":
                return new ExternalEventBoxActivityRequest(context, intent);
            case "gift-shop-v2":
                // CLEAR_TOP brings an existing IntegratedGiftShopActivity forward and drops the
                // screens above it. NO_ANIMATION suppresses the transition.
                return new DefaultStartActivityRequest(IntegratedGiftShopActivity.class,
                        new IntegratedGiftShopIntentComposer(intent, Component.get().stateCtx()).createNextIntent(context).getExtras(),
                        null, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION, 0);
            default:
                return null;
        }
    }
}

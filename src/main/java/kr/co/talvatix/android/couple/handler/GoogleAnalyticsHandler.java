/*
 * Sends Google Analytics hits through one static tracker built by init. Before init runs, every
 * send is skipped. Events are sent either as raw category, action, label and value, or from
 * GAEvent entries that carry fixed strings and default to value 0. Paired start and stop screen
 * calls measure time on screen. Start stores a timestamp keyed by the screen name's hash code, and
 * stop subtracts it, removes the entry and sends the difference.
 */
package kr.co.talvatix.android.couple.handler;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.common.collect.Maps;

import java.util.HashMap;

import kr.co.talvatix.android.couple.R;

@Deprecated
public final class GoogleAnalyticsHandler {

    private static final GoogleAnalyticsHandler instance = new GoogleAnalyticsHandler();
    /**
     * The tracker is static and shared by the singleton and the static screen methods. It stays
     * null until init.
     */
    private static Tracker tracker;
    /**
     * Keyed by hash code, so two screen names with the same hash share one slot.
     */
    private static HashMap<Integer, Long> screenStartTimes = Maps.newHashMap();

    public static GoogleAnalyticsHandler getInstance() {
        return instance;
    }

    public static void init(Context context) {
        GoogleAnalytics.getInstance(context).getLogger().setLogLevel(2);
        // The tracker is configured from the analytics XML resource.
        tracker = GoogleAnalytics.getInstance(context).newTracker(R.xml.analytics);
    }

    public void sendCampaignData(Uri uri) {
        if (tracker != null) {
            // Campaign parameters are read from the whole URI string.
            tracker.send(new HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(uri.toString()).build());
        }
    }

    public void sendEvent(String category, String action, String label, Long value) {
        if (tracker != null) {
            tracker.send(new HitBuilders.EventBuilder(category, action).setLabel(label).setValue(value).build());
        }
    }

    /**
     * Each entry fixes the category, action and label of one commerce event.
     */
    public enum GAEvent {
        // commerce
        COMMERCE_OPEN_STICKER_STORE_FROM_MORE_TAB("commerce", "open_sticker_store", "from_more_tab"),
        COMMERCE_OPEN_STICKER_STORE_FROM_CHATROOM("commerce", "open_sticker_store", "from_chatroom"),
        COMMERCE_OPEN_STICKER_STORE_FROM_PURCHASE_HISTORY("commerce", "open_sticker_store", "from_purchase_history"),
        COMMERCE_OPEN_GIFT_SHOP_FROM_MORE_TAB("commerce", "open_gift_shop", "from_more_tab"),
        COMMERCE_OPEN_GIFT_SHOP_FROM_BANNER_NOTI_BUTTON("commerce", "open_gift_shop", "from_banner_noti_button"),
        COMMERCE_OPEN_GIFT_SHOP_FROM_BANNER_NOTI_MENU("commerce", "open_gift_shop", "from_banner_noti_menu"),
        COMMERCE_OPEN_MOBILE_COUPON_SHOP_FROM_MORE_TAB("commerce", "open_mobile_coupon_shop", "from_more_tab"),
        COMMERCE_OPEN_MOBILE_COUPON_SHOP_FROM_PROFILE_CARD_MY("commerce", "open_mobile_coupon_shop", "from_profile_card_my"),
        COMMERCE_OPEN_MOBILE_COUPON_SHOP_FROM_PROFILE_CARD_SEND("commerce", "open_mobile_coupon_shop", "from_profile_card_send"),
        COMMERCE_OPEN_MOBILE_COUPON_SHOP_FROM_BANNER_NOTI_BUTTON("commerce", "open_mobile_coupon_shop", "from_banner_noti_button"),
        COMMERCE_OPEN_MOBILE_COUPON_SHOP_FROM_BANNER_NOTI_MENU("commerce", "open_mobile_coupon_shop", "from_banner_noti_menu"),
        COMMERCE_OPEN_MOBILE_COUPON_SHOP_FROM_ATTACHMENT_KEYBOARD("commerce", "open_mobile_coupon_shop", "from_attachment_keyboard"),
        COMMERCE_OPEN_EVENT_BOX_FROM_MAIN("commerce", "open_event_box", "from_main")
        ;

        String category;
        String action;
        String label;

        private GAEvent(String category, String action, String label) {
            this.category = category;
            this.action = action;
            this.label = label;
        }
    }

    public void sendEvent(GAEvent event) {
        // Events sent without a value carry 0.
        sendEvent(event, 0L);
    }

    public void sendEvent(GAEvent event, long value) {
        sendEvent(event.category, event.action, event.label, value);
    }

    public static void sendStartScreenEvent(String screenName) {
        int screenHashCode = screenName.hashCode();
        // A second start for the same screen overwrites the earlier timestamp.
        screenStartTimes.put(screenHashCode, System.currentTimeMillis());
        getInstance().sendEvent("analytics", "start_screen", screenName, Long.valueOf(0L));
    }

    public static void sendStopScreenEvent(String screenName) {
        // A stop with no matching start reports a duration of 0.
        Long screenSession = 0L;
        int screenHashCode = screenName.hashCode();
        if (screenStartTimes.containsKey(screenHashCode)) {
            // For example, a start at 1000 ms and a stop at 4500 ms send 3500.
            screenSession = System.currentTimeMillis() - screenStartTimes.get(screenHashCode);
            // The entry is removed, so a repeated stop reports 0.
            screenStartTimes.remove(screenHashCode);
        }
        getInstance().sendEvent("analytics", "stop_screen", screenName, screenSession);
    }

}

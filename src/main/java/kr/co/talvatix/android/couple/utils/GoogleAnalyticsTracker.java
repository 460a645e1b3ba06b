/*
 * Sends Google Analytics event hits through the Tracker passed to the constructor. Callers either
 * give the category, action, label and value directly or pass a GAEvent constant, whose three
 * stored strings fill the first three fields. The two GAEvent overloads both funnel into the
 * four-argument method, which builds a single event hit and sends it.
 */
package kr.co.talvatix.android.couple.utils;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GoogleAnalyticsTracker {

    /**
     * The value must not be null: EventBuilder.setValue takes a primitive long, so unboxing a null
     * Long throws NullPointerException.
     */
    public void sendEvent(final String category, final String action, final String label, final Long value) {
        mTracker.send(new HitBuilders.EventBuilder(category, action).setLabel(label).setValue(value).build());
    }

    public void sendEvent(final GAEvent event) {
        // The value is fixed at 0, so every hit sent through this overload carries a value of 0
        // rather than leaving it out.
        sendEvent(event, 0);
    }

    public void sendEvent(final GAEvent event, final long value) {
        // The primitive value is boxed to a Long here, so this path can never hit the null
        // unboxing case.
        sendEvent(event.category, event.action, event.label, value);
    }

    /**
     * Each constant fixes one category/action/label triple. All constants share the category
     * "commerce", and the label records which screen the action came from.
     */
    public enum GAEvent {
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

        COMMERCE_OPEN_EVENT_BOX_FROM_MAIN("commerce", "open_event_box", "from_main");

        String category;
        String action;
        String label;

        GAEvent(final String category, final String action, final String label) {
            this.category = category;
            this.action = action;
            this.label = label;
        }
    }

    /**
     * Set once in the constructor and used by every send.
     */
    private final Tracker mTracker;

    public GoogleAnalyticsTracker(final Tracker tracker) {
        mTracker = tracker;
    }

}

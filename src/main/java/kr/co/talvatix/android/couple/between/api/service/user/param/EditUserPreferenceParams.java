/*
 * Builds the form map that editUserPreference sends. The builder keeps five optional values, and
 * build passes them to the private constructor, which writes one key per non-null value. Push
 * settings and the partner's number go as LoganSquare JSON objects, the sticker set order as a
 * JSON array of strings, and the two ad flags as the text true or false.
 */
package kr.co.talvatix.android.couple.between.api.service.user.param;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.user.CPhoneNumber;
import kr.co.talvatix.android.couple.between.api.model.user.CPushSettings;

/**
 * Form field map for editing the user's preference. Null arguments are omitted; objects and lists
 * are sent as JSON.
 */
public class EditUserPreferenceParams extends HashMap<String, String> {

    private EditUserPreferenceParams(CPushSettings pushSettings, CPhoneNumber partnerPhoneNumber, Boolean disableInhouseAds,
                                     Boolean disableNotificationAds, List<String> stickerSetOrder) {
        super();
        // LoganSquare declares IOException on serialising. It is rethrown unchecked, so build
        // needs no throws clause.
        try {
            if (pushSettings != null) {
                put("push_settings", LoganSquare.serialize(pushSettings));
            }
            if (partnerPhoneNumber != null) {
                put("partner_phone_number", LoganSquare.serialize(partnerPhoneNumber));
            }
            if (stickerSetOrder != null) {
                // The element class is passed because a List's element type is lost at runtime. A
                // two-item list such as a, b becomes ["a","b"].
                put("sticker_set_order", LoganSquare.serialize(stickerSetOrder, String.class));
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        // The flags are added outside the try because String.valueOf cannot throw IOException;
        // Boolean.TRUE becomes "true".
        if (disableInhouseAds != null) {
            put("disable_inhouse_ads", String.valueOf(disableInhouseAds));
        }
        if (disableNotificationAds != null) {
            put("disable_notification_ads", String.valueOf(disableNotificationAds));
        }
    }

    /**
     * Setting a value back to null before build leaves its key out of the request.
     */
    public static class Builder {
        private CPushSettings pushSettings;
        private CPhoneNumber partnerPhoneNumber;
        private Boolean disableInhouseAds;
        private Boolean disableNotificationAds;
        private List<String> stickerSetOrder;

        public EditUserPreferenceParams build() {
            return new EditUserPreferenceParams(pushSettings, partnerPhoneNumber, disableInhouseAds, disableNotificationAds, stickerSetOrder);
        }

        public Builder setPushSettings(CPushSettings pushSettings) {
            this.pushSettings = pushSettings;
            return this;
        }

        public Builder setPartnerPhoneNumber(CPhoneNumber partnerPhoneNumber) {
            this.partnerPhoneNumber = partnerPhoneNumber;
            return this;
        }

        public Builder setDisableInhouseAds(Boolean disableInhouseAds) {
            this.disableInhouseAds = disableInhouseAds;
            return this;
        }

        public Builder setDisableNotificationAds(Boolean disableNotificationAds) {
            this.disableNotificationAds = disableNotificationAds;
            return this;
        }

        public Builder setStickerSetOrder(List<String> stickerSetOrder) {
            this.stickerSetOrder = stickerSetOrder;
            return this;
        }
    }
}

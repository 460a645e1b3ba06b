/*
 * Lists the places from which a user can be led to the premium purchase screen, and pairs each
 * place with two log action names. The first names the event logged when the inducing popup is
 * shown from that place. The second names the event for a purchase made from it, and either name
 * may be null. PremiumPurchaseInducingActivity reads the type from its intent, logs the show
 * action only when it is non-null, and passes the type on to PremiumIntents.main.
 */
package kr.co.talvatix.android.couple.feature.premium;

import android.support.annotation.Nullable;

public enum PremiumPurchaseInduceType {
    /**
     * INDUCE_TYPE_NONE has no log actions and is the fallback when an intent carries no type.
     */
    INDUCE_TYPE_NONE(null, null),
    INDUCE_TYPE_THEME("SHOW_BETWEEN_PLUS_POPUP_FROM_SETTING_THEME", "PURCHASE_BETWEEN_PLUS_FROM_SETTING_THEME"),
    INDUCE_TYPE_IMAGE_QUALITY_MOMENT("SHOW_BETWEEN_PLUS_POPUP_FROM_SETTING_IMAGE_QUALITY", "PURCHASE_BETWEEN_PLUS_FROM_SETTING_IMAGE_QUALITY"),
    INDUCE_TYPE_IMAGE_QUALITY_CHAT("SHOW_BETWEEN_PLUS_POPUP_FROM_CHAT_IMAGE_QUALITY", "PURCHASE_BETWEEN_PLUS_FROM_CHAT_IMAGE_QUALITY"),
    INDUCE_TYPE_VIDEO_DURATION_MOMENT("SHOW_BETWEEN_PLUS_POPUP_FROM_MOMENT_LONGER_VIDEO", "PURCHASE_BETWEEN_PLUS_FROM_MOMENT_LONGER_VIDEO"),
    INDUCE_TYPE_VIDEO_DURATION_CHAT("SHOW_BETWEEN_PLUS_POPUP_FROM_CHAT_LONGER_VIDEO", "PURCHASE_BETWEEN_PLUS_FROM_CHAT_LONGER_VIDEO"),
    INDUCE_TYPE_MOMENT_BACKUP("SHOW_BETWEEN_PLUS_POPUP_FROM_SETTING_MOMENT_BACKUP", "PURCHASE_BETWEEN_PLUS_FROM_SETTING_MOMENT_BACKUP"),
    /**
     * Types with a null first value, such as this one, log no show event in
     * PremiumPurchaseInducingActivity but still have a purchase action.
     */
    INDUCE_TYPE_PHOTO_COUNT_MOMENT(null, "PURCHASE_BETWEEN_PLUS_FROM_MOMENT_MORE_PHOTO"),
    INDUCE_TYPE_PHOTO_COUNT_CHAT(null, "PURCHASE_BETWEEN_PLUS_FROM_CHAT_MORE_PHOTO"),
    INDUCE_TYPE_AUDIO_DURATION(null, "PURCHASE_BETWEEN_PLUS_FROM_CHAT_LONGER_VOICE"),
    INDUCE_TYPE_MORE(null, "PURCHASE_BETWEEN_PLUS_FROM_MORE_TAB"),
    INDUCE_TYPE_SCHEME(null, "PURCHASE_BETWEEN_PLUS_FROM_SCHEME"),
    INDUCE_TYPE_STICKER_STORE(null, "PURCHASE_BETWEEN_PLUS_FROM_STICKER_STORE"),
    INDUCE_TYPE_NO_NOTIFICATION_ADS(null, "PURCHASE_BETWEEN_PLUS_FROM_NO_ADS"),
    INDUCE_TYPE_TUTORIAL(null, "PURCHASE_BETWEEN_PLUS_FROM_TUTORIAL"),
    INDUCE_TYPE_LETTER("SHOW_BETWEEN_PLUS_POPUP_FROM_LETTER", "PURCHASE_BETWEEN_PLUS_FROM_LETTER"),
    INDUCE_TYPE_NO_HOME_ADS(null, "PURCHASE_BETWEEN_PLUS_FROM_HOME_NO_ADS"),
    INDUCE_TYPE_NO_TERMINATION_AD(null, "PURCHASE_BETWEEN_PLUS_FROM_TERMINATION_NO_ADS"),
    INDUCE_TYPE_DAILY_CHATTING_SEARCH(null, "PURCHASE_BETWEEN_PLUS_FROM_CHAT_DAILY_SEARCH");

    /**
     * Null when showing the popup from this place is not logged.
     */
    @Nullable
    private String showFromInducingActivityLogAction;
    /**
     * Among the listed constants, this is null only for INDUCE_TYPE_NONE.
     */
    @Nullable
    private String purchaseFromLogAction;

    PremiumPurchaseInduceType(@Nullable String showFromInducingActivityLogAction, @Nullable String purchaseFromLogAction) {
        this.showFromInducingActivityLogAction = showFromInducingActivityLogAction;
        this.purchaseFromLogAction = purchaseFromLogAction;
    }

    @Nullable
    public String getShowFromInducingActivityLogAction() {
        return showFromInducingActivityLogAction;
    }

    @Nullable
    public String getPurchaseFromLogAction() {
        return purchaseFromLogAction;
    }
}

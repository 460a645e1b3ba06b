package kr.co.talvatix.android.couple.feature.premium;

import android.support.annotation.Nullable;

import java.util.Locale;

/**
 * Where the premium screen was opened from: the referrer of its analytics events and the log
 * action sent with a purchase made from there (null sends none).
 */
public enum PremiumToutType {
    NONE(null),
    SCHEME("PURCHASE_BETWEEN_PLUS_FROM_SCHEME"),
    HOME_ICON(null),
    NO_HOME_ADS("PURCHASE_BETWEEN_PLUS_FROM_HOME_NO_ADS");

    @Nullable
    private final String purchaseFromLogAction;

    PremiumToutType(@Nullable String purchaseFromLogAction) {
        this.purchaseFromLogAction = purchaseFromLogAction;
    }

    public String getEventString() {
        return name().toLowerCase(Locale.ENGLISH);
    }

    @Nullable
    public String getPurchaseFromLogAction() {
        return purchaseFromLogAction;
    }
}

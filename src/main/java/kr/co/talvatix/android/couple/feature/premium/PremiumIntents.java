package kr.co.talvatix.android.couple.feature.premium;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Intents that open the premium screens, carrying where they were opened from.
 */
public final class PremiumIntents {

    public static final String EXTRA_INDUCE_TYPE = "kr.co.talvatix.android.couple.feature.premium.PremiumIntentsEXTRA_INDUCE_TYPE";
    public static final String EXTRA_TOUT_TYPE = "extra:TOUT_TYPE";

    private PremiumIntents() {
    }

    public static Intent main(Context context, PremiumToutType toutType) {
        return new Intent(context, NewPremiumActivity.class).putExtra(EXTRA_TOUT_TYPE, toutType);
    }

    public static Intent main(Context context, PremiumPurchaseInduceType induceType) {
        return new Intent(context, NewPremiumActivity.class).putExtra(EXTRA_INDUCE_TYPE, induceType);
    }

    public static Intent purchase(Context context, PremiumPurchaseInduceType induceType) {
        return main(context, induceType);
    }

    /**
     * The upsell popup over the current screen (whose decor view it was opened from).
     */
    public static Intent inducePurchase(Context context, PremiumPurchaseInduceType induceType, View decorView) {
        return new Intent(context, PremiumPurchaseInducingActivity.class).putExtra(EXTRA_INDUCE_TYPE, induceType);
    }
}

/*
 * Builds the Intent that opens GiftShopActivity, carrying the UTF-8 query bytes from
 * GiftShopUrls.createParameters under a fixed extra key.
 */
package kr.co.talvatix.android.couple.feature.gift;

import android.content.Context;
import android.content.Intent;

public abstract class GiftShopIntents {
    public static Intent createGiftShopIntent(Context aContext, String aUrl) {
        byte[] params = GiftShopUrls.createParameters(aUrl);
        Intent intent = new Intent(aContext, GiftShopActivity.class);
        intent.putExtra("kr.co.talvatix.android.couple.gift.GiftShopActivity.EXTRA_REQUESTED_PARAMS", params);
        return intent;
    }
}

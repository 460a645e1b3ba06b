/*
 * Opens the gift shop screen for an incoming link, passing parameters built from the link's full
 * URI string and keeping the URI as the intent's data.
 */
package kr.co.talvatix.android.couple.external;

import android.content.Context;
import android.content.Intent;

import kr.co.talvatix.android.couple.feature.gift.GiftShopActivity;
import kr.co.talvatix.android.couple.feature.gift.GiftShopUrls;

public class GiftShopIntentComposer extends CoupleIntentComposer {

    private final Intent intent;

    public GiftShopIntentComposer(Intent intent) {
        this.intent = intent;
    }

    @Override
    public Intent createNextIntent(Context context) {
        // Parameters are built when the intent is composed, not at construction. The source intent
        // must carry data.
        byte[] params = GiftShopUrls.createParameters(intent.getData().toString());
        return new Intent(context, GiftShopActivity.class)
                .putExtra("kr.co.talvatix.android.couple.gift.GiftShopActivity.EXTRA_REQUESTED_PARAMS", params)
                .setData(intent.getData());
    }
}

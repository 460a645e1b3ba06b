/*
 * Opens the integrated gift shop screen for an incoming link. Its request parameters are built
 * from the link's URI, the context and the shared state, and the URI stays as the intent's data.
 */
package kr.co.talvatix.android.couple.external;

import android.content.Context;
import android.content.Intent;

import kr.co.talvatix.android.couple.feature.integratedgiftshop.IntegratedGiftShopActivity;
import kr.co.talvatix.android.couple.feature.integratedgiftshop.IntegratedGiftShopUrls;
import kr.co.talvatix.android.libs.state.StateCtx;

public class IntegratedGiftShopIntentComposer extends CoupleIntentComposer {

    private final Intent intent;
    private final StateCtx stateCtx;

    public IntegratedGiftShopIntentComposer(Intent intent, StateCtx stateCtx) {
        this.intent = intent;
        this.stateCtx = stateCtx;
    }

    @Override
    public Intent createNextIntent(Context context) {
        // Built when the intent is composed, so whatever createParameters takes from stateCtx
        // reflects the state at that moment. The source intent must carry data.
        byte[] params = IntegratedGiftShopUrls.createParameters(context, stateCtx, intent.getData().toString());
        return new Intent(context, IntegratedGiftShopActivity.class)
                .putExtra("kr.co.talvatix.android.couple.feature.integratedgiftshop.IntegratedGiftShopActivity.EXTRA_REQUESTED_PARAMS", params)
                .setData(intent.getData());
    }
}

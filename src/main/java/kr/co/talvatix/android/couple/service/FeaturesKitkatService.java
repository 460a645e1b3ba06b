/*
 * Registers a single handler for the listed action that fetches features only while an account is
 * logged in; otherwise the intent is dropped.
 */
package kr.co.talvatix.android.couple.service;

import android.content.Intent;

import kr.co.talvatix.android.couple.core.task.feature.GetFeaturesUtils;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.service.IntentMappingService;

/**
 * 새로운 Feature를 갱신할 서비스 인터페이스
 */
public class FeaturesKitkatService extends IntentMappingService {

    public FeaturesKitkatService() {
        super("FeaturesService");

        addIntentRunnable("kr.co.talvatix.android.couple.service.FeaturesService", new IntentMapping() {
            @Override
            public void onHandleIntent(Intent intent) {
                final StateCtx ctx = Injector.getGraph().get(StateCtx.class);
                // The login check runs when the intent is handled, so an intent queued before a
                // logout does nothing.
                if (AccountStates.isLoggedIn(ctx)) {
                    GetFeaturesUtils.fetchFeatures(FeaturesKitkatService.this);
                }
            }
        });
    }

}

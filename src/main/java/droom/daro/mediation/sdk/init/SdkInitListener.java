/*
 * Bridges AppLovin's initialization callback into a suspended coroutine. When the callback fires
 * while the stored continuation is still active, it applies the configured mute setting and
 * resumes the continuation with NoOpAdapter.INSTANCE on success or with a FailedResult otherwise.
 * A resumed or cancelled continuation is no longer active, so later callbacks do nothing.
 */
package droom.daro.mediation.sdk.init;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import droom.daro.SDKConfig;
import droom.daro.mediation.sdk.consent.FailedResult;
import droom.daro.mediation.sdk.consent.NoOpAdapter;


import kotlinx.coroutines.CancellableContinuation;

public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public final CancellableContinuation<Object> continuation;
    public final AppLovinSdk sdk;
    public final SDKConfig config;

    public SdkInitListener(CancellableContinuation<Object> continuation, AppLovinSdk sdk, SDKConfig config) {
        this.continuation = continuation;
        this.sdk = sdk;
        this.config = config;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        CancellableContinuation<Object> cancellableContinuationImpl = this.continuation;
        boolean initialized = false;
        // The activity check keeps the code from resuming a continuation that was already resumed,
        // which would throw, or one that was cancelled.
        if (cancellableContinuationImpl.isActive()) {
            // Mute is applied before resuming, so code that continues after the suspension already
            // sees the configured setting.
            this.sdk.getSettings().setMuted(this.config.getSetAppMuted());
            CancellableContinuation<Object> target = this.continuation;
            AppLovinSdk appLovinSdk = this.sdk;
            // The callback firing is not treated as proof of success; isInitialized() alone
            // decides between the adapter value and the failure.
            if (appLovinSdk.isInitialized()) {
                initialized = true;
            }
            Object result = NoOpAdapter.INSTANCE;
            if (!initialized) {
                result = new FailedResult("AppLovinSdk not initialized");
            }
            // A success Result is the value itself on the JVM.
            target.resumeWith(result);
        }
    }
}

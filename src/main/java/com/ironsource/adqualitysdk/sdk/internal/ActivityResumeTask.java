package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityResumeTask extends Task {
    public final AdSession owner;

    public final Activity activity;

    public ActivityResumeTask(AdSession owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        AdSession adSession = this.owner;
        final Activity activity = this.activity;
        if (AdSession.shouldTrack(adSession, activity)) {
            Dispatcher.post(new ResumeCallback(this));
            adSession.paused = false;
            adSession.resumed = true;
            if ((!adSession.initialized || adSession.pendingRetry) && !activity.isFinishing()) {
                String activityHash = Integer.toHexString(activity.hashCode());
                if (adSession.initialized) {
                    JSONObject method_params = IronSourceNetworkBridge.jsonObjectInit();
                    try {
                        method_params.put(BridgeKeys.ENABLE_FLAG_KEY, true);
                    } catch (JSONException e) {
                        AdLogger.logError(AdSession.TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
                    }
                    adSession.start(method_params, activity, activityHash);
                } else {
                    adSession.initialized = true;
                    adSession.start(IronSourceNetworkBridge.jsonObjectInit(), activity, activityHash);
                }
            }
            adSession.pendingRetry = false;
        }
    }
}

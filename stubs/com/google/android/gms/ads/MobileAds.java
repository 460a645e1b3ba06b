// Stand-in for Google Mobile Ads (com.google.android.gms.ads), whose API package is not served here: only the members the Daro SDK calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;
import java.util.Map;

/** Keeps the settings the app gives; initializing marks the SDK itself ready (no ad network is reached). */
public class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
    private static boolean appMuted;
    private static InitializationStatus initializationStatus;

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        AdapterStatus ready = new AdapterStatus() {
            @Override public State getInitializationState() { return State.READY; }
            @Override public String getDescription() { return "stand-in"; }
            @Override public int getLatency() { return 0; }
        };
        final Map<String, AdapterStatus> map = Collections.singletonMap(MobileAds.class.getName(), ready);
        initializationStatus = new InitializationStatus() {
            @Override public Map<String, AdapterStatus> getAdapterStatusMap() { return map; }
        };
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override public void run() { listener.onInitializationComplete(initializationStatus); }
            });
        }
    }

    public static InitializationStatus getInitializationStatus() { return initializationStatus; }

    public static RequestConfiguration getRequestConfiguration() { return requestConfiguration; }

    public static void setRequestConfiguration(RequestConfiguration configuration) { requestConfiguration = configuration; }

    public static void setAppMuted(boolean muted) { appMuted = muted; }

    public static boolean isAppMuted() { return appMuted; }

    public interface OnAdInspectorClosedListener {
        void onAdInspectorClosed(AdInspectorError error);
    }

    /** There is no inspector screen here: it closes at once with an error. */
    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        listener.onAdInspectorClosed(new AdInspectorError(0, "Ad inspector is not available", "com.google.android.gms.ads"));
    }
}

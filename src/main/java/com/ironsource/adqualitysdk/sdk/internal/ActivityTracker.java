package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.app.Application;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class ActivityTracker {
    public static ActivityTracker instance;
    public boolean initialized = false;
    public final HashSet listeners = new HashSet<>();

    static {
        // Decrypted value is not used
        StringFog.decrypt("", "");
    }

    public abstract Activity getCurrentActivity();

    public abstract boolean isAppInForeground();

    public abstract void init(Application application, Activity activity);

    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            instance = new DefaultActivityTracker();
        }
        return instance;
    }

    public final synchronized void addListener(ActivityListener listener) {
        listeners.add(listener);
    }

    public final synchronized ArrayList getListeners() {
        return new ArrayList(listeners);
    }
}

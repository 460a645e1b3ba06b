// Stand-in for Crashlytics' com.crashlytics.android.core.CrashlyticsCore (not served): a crash reporter that
// records nothing and sends nothing.
package com.crashlytics.android.core;

import io.fabric.sdk.android.Kit;

public class CrashlyticsCore extends Kit {
    public void setUserIdentifier(String identifier) {
    }

    public void setUserEmail(String email) {
    }

    public static class Builder {
        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}

// Stand-in for Google Mobile Ads (com.google.android.gms.ads), whose API package is not served here: only the members the Daro SDK calls.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

/** What the host hands an adapter for one load: its context, the ad unit server parameters and the app extras. */
public class MediationAdConfiguration {
    private final Context context;
    private final Bundle serverParameters;
    private final Bundle mediationExtras;

    public MediationAdConfiguration(Context context, Bundle serverParameters, Bundle mediationExtras) {
        this.context = context;
        this.serverParameters = serverParameters;
        this.mediationExtras = mediationExtras;
    }

    public Context getContext() { return context; }

    public Bundle getServerParameters() { return serverParameters; }

    public Bundle getMediationExtras() { return mediationExtras; }
}

// Stand-in for the Google Mobile Ads AppLovin mediation adapter (com.google.ads.mediation:applovin), not served
// here: only the class that the Daro SDK names as the receiver of its AppLovin extras. Ad stand-in, loads nothing.
package com.applovin.mediation;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public class ApplovinAdapter implements MediationExtrasReceiver {
}

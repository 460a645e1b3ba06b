// Stand-in for Google Analytics' com.google.android.gms.analytics.CampaignTrackingReceiver (gone from the served
// play-services-analytics): takes the install-referrer broadcast; this stand-in records nothing and sends nothing.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

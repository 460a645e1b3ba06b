/*
 * Forwards each received broadcast intent, unchanged, to a new Kochava ReferralReceiver and then
 * to a new Google Analytics CampaignTrackingReceiver.
 */
package kr.co.talvatix.android.couple.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.kochava.base.ReferralReceiver;

public class ReferrerReceiver extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {
        new ReferralReceiver().onReceive(context, intent);
        new CampaignTrackingReceiver().onReceive(context,intent);
    }
}

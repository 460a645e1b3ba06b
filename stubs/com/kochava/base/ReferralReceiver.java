// Stand-in for Kochava's com.kochava.base.ReferralReceiver (not served): takes the install-referrer broadcast; this
// stand-in records nothing and sends nothing.
package com.kochava.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReferralReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

package kr.co.talvatix.android.couple.utils;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Tells whether Google Play services, which push messages need, are usable on this device.
 */
public class GooglePlayServiceChecker {

    private final Context context;

    public GooglePlayServiceChecker(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isAvailable() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}

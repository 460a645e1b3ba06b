/*
 * Reads the TCF consent keys from the app's default SharedPreferences and notifies every listener
 * in the global hub when the pair differs from the last one seen. As a preference-change listener,
 * it refreshes when either TCF key changes or when the key is null; refreshConsent() can also be
 * called directly. The comparison and the update of lastConsent happen under a lock, while
 * listeners are called outside it.
 */
package com.elvovia.ad.internal.tracking_data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.elvovia.ad.internal.hub.global.GlobalHub;
import com.elvovia.ad.internal.hub.global.TcfConsentListener;

/** Listen for TCF consent status changes and propagate them to TcfConsentListeners */
public final class TcfConsentMonitor implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final Object lock = new Object();
    public final Context context;
    public final GlobalHub globalHub;
    public TcfConsent lastConsent;

    public TcfConsentMonitor(Context context, GlobalHub globalHub) {
        this.context = context;
        this.globalHub = globalHub;
        this.lastConsent = null;
    }

    public void refreshConsent() {
        final SharedPreferences sharedPrefs =
                PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key becomes null rather than the default value, so "absent" and "empty string"
        // or "0" stay distinct in the comparison.
        String tcString =
                sharedPrefs.contains("IABTCF_TCString")
                        ? sharedPrefs.getString("IABTCF_TCString", "")
                        : null;
        Integer gdprApplies =
                sharedPrefs.contains("IABTCF_gdprApplies")
                        ? sharedPrefs.getInt("IABTCF_gdprApplies", 0)
                        : null;
        TcfConsent newConsent = new TcfConsent(gdprApplies, tcString);
        // The first reading never equals the initial null, so the first refresh always notifies
        // the listeners.
        synchronized (lock) {
            if (newConsent.equals(lastConsent)) {
                return;
            }
            lastConsent = newConsent;
        }
        for (TcfConsentListener listener : globalHub.listeners) {
            listener.onConsentChanged(newConsent);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null key says nothing about which entry changed, so both keys are reread.
        if (key == null) {
            refreshConsent();
            return;
        }
        switch (key) {
            case "IABTCF_TCString":
            case "IABTCF_gdprApplies":
                refreshConsent();
                break;
        }
    }
}

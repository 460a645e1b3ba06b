package droom.daro.ad.network

import android.content.Context
import android.os.Bundle

import com.google.android.gms.ads.mediation.MediationExtrasReceiver

import droom.daro.core.adunit.DaroAdUnit

/**
 * Implementations supply the adapter class and its extras bundle, or null to send none.
 */
interface AdmobMediationHelper {

    /**
     * Returns the mediation extras for the ad unit; none by default.
     */
    fun getExtraBundle(context: Context, adUnit: DaroAdUnit): Pair<Class<out MediationExtrasReceiver>, Bundle>? = null
}

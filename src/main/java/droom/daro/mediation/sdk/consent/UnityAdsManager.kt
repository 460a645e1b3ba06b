/*
 * Writes GDPR and CCPA consent into Unity Ads MetaData under the keys gdpr.consent and
 * privacy.consent. Each update builds a fresh MetaData for the given context, sets one boolean key
 * and commits it.
 */
package droom.daro.mediation.sdk.consent

import android.content.Context

import com.unity3d.ads.metadata.MetaData

import droom.daro.core.consent.CcpaStatus
import droom.daro.core.consent.GdprStatus
import droom.daro.core.network.DaroAdNetwork

internal object UnityAdsManager : NetworkAdapter {

    override val network: DaroAdNetwork = DaroAdNetwork.UNITY_ADS

    override val name = "UnityAdsManager"

    override fun updateGdprConsent(
        context: Context,
        status: GdprStatus,
        consentString: String
    ) {
        // NOT_APPLICABLE and UNKNOWN return before any MetaData is created, so earlier values stay
        // in place.
        val consent = when (status) {
            GdprStatus.OPT_IN -> true
            GdprStatus.OPT_OUT -> false
            GdprStatus.NOT_APPLICABLE, GdprStatus.UNKNOWN -> return
        }
        MetaData(context).apply {
            set("gdpr.consent", consent)
            // Until commit runs, the value set above is not handed to Unity Ads.
            commit()
        }
    }

    override fun updateCcpaConsent(
        context: Context,
        status: CcpaStatus,
        consentString: String
    ) {
        val consent = when (status) {
            CcpaStatus.OPT_IN -> true
            CcpaStatus.OPT_OUT -> false
            CcpaStatus.NOT_APPLICABLE -> return
        }
        // OPT_IN stores true and OPT_OUT stores false; NOT_APPLICABLE returned earlier without
        // writing.
        MetaData(context).apply {
            set("privacy.consent", consent)
            commit()
        }
    }
}

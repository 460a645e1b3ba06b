/*
 * Sends CCPA status to Pangle through the AdMob Pangle mediation adapter, but only when Pangle is
 * available.
 */
package droom.daro.mediation.sdk.consent

import android.content.Context

import com.google.ads.mediation.pangle.PangleMediationAdapter

import droom.daro.core.consent.CcpaStatus
import droom.daro.core.network.DaroAdNetwork

internal object PangleManager : NetworkAdapter {

    override val network: DaroAdNetwork = DaroAdNetwork.PANGLE

    override val name = "PangleManager"

    /**
     * Computed once by PangleAvailabilityCheck on first use, then cached.
     */
    private val enabled by lazy(PangleAvailabilityCheck)

    override fun updateCcpaConsent(
        context: Context,
        status: CcpaStatus,
        consentString: String
    ) {
        if (!enabled) return
        val allow = when (status) {
            CcpaStatus.OPT_IN -> true
            CcpaStatus.OPT_OUT -> false
            CcpaStatus.NOT_APPLICABLE -> return
        }
        // OPT_IN sends 1 and OPT_OUT sends 0; NOT_APPLICABLE has already returned without a call.
        PangleMediationAdapter.setPAConsent(if (allow) 1 else 0)
    }
}

/*
 * Passes GDPR consent to DT Exchange as a boolean, plus the consent string when one is given.
 */
package droom.daro.mediation.sdk.consent

import android.content.Context

import com.fyber.inneractive.sdk.external.InneractiveAdManager

import droom.daro.core.consent.GdprStatus
import droom.daro.core.network.DaroAdNetwork

internal object DtExchangeManager : NetworkAdapter {

    override val network: DaroAdNetwork = DaroAdNetwork.DT_EXCHANGE

    override val name = "DTExchangeManager"

    override fun updateGdprConsent(
        context: Context,
        status: GdprStatus,
        consentString: String
    ) {
        val consent = when (status) {
            GdprStatus.OPT_IN -> true
            GdprStatus.OPT_OUT -> false
            // An early return here skips both the flag and the consent string.
            GdprStatus.NOT_APPLICABLE, GdprStatus.UNKNOWN -> return
        }
        InneractiveAdManager.setGdprConsent(consent)
        // A blank string is not forwarded, so any string set earlier stays in place.
        consentString.takeIf { it.isNotBlank() }
            ?.let(InneractiveAdManager::setGdprConsentString)
    }
}

/*
 * Converts the GDPR status into InMobi's consent JSON and passes it to the InMobi SDK; GDPR is the
 * only consent type overridden here.
 */
package droom.daro.mediation.sdk.consent

import android.content.Context
import com.inmobi.sdk.InMobiSdk
import droom.daro.core.consent.GdprStatus
import droom.daro.core.network.DaroAdNetwork
import org.json.JSONObject

internal object InmobiManager : NetworkAdapter {
  override val network: DaroAdNetwork = DaroAdNetwork.INMOBI
  override val name: String = "InmobiManager"

  override fun updateGdprConsent(context: Context, status: GdprStatus, consentString: String) {
    // Opt-in sends consent available true with GDPR applies 1, opt-out sends false with 0; any
    // other status returns before InMobi is called.
    val consentMap = when (status) {
      GdprStatus.OPT_IN -> mapOf(
        InMobiSdk.IM_GDPR_CONSENT_AVAILABLE to true,
        InMobiSdk.IM_GDPR_CONSENT_GDPR_APPLIES to 1
      )
      GdprStatus.OPT_OUT -> mapOf(
        InMobiSdk.IM_GDPR_CONSENT_AVAILABLE to false,
        InMobiSdk.IM_GDPR_CONSENT_GDPR_APPLIES to 0
      )
      else -> return
    }
    InMobiSdk.updateGDPRConsent(JSONObject(consentMap))
  }
}

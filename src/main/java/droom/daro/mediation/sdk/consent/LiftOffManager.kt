/*
 * Passes GDPR, CCPA and COPPA statuses to Vungle privacy settings for Liftoff. Each method maps
 * the two definite states of its status to true or false. For any other value it returns without a
 * Vungle call, so the earlier setting stays in place.
 */
package droom.daro.mediation.sdk.consent

import android.content.Context
import com.vungle.ads.VunglePrivacySettings
import droom.daro.core.consent.CcpaStatus
import droom.daro.core.consent.CoppaStatus
import droom.daro.core.consent.GdprStatus
import droom.daro.core.network.DaroAdNetwork

internal object LiftOffManager : NetworkAdapter {
  override val network: DaroAdNetwork = DaroAdNetwork.LIFTOFF
  override val name: String = "LiftOffManager"

  override fun updateGdprConsent(context: Context, status: GdprStatus, consentString: String) {
    when (status) {
      // The consentString argument is not forwarded; Vungle gets the boolean and an empty string.
      GdprStatus.OPT_IN -> VunglePrivacySettings.setGDPRStatus(true, "")
      GdprStatus.OPT_OUT -> VunglePrivacySettings.setGDPRStatus(false, "")
      else -> return
    }
  }

  override fun updateCcpaConsent(context: Context, status: CcpaStatus, consentString: String) {
    when (status) {
      CcpaStatus.OPT_IN -> VunglePrivacySettings.setCCPAStatus(true)
      CcpaStatus.OPT_OUT -> VunglePrivacySettings.setCCPAStatus(false)
      else -> return
    }
  }

  override fun updateCoppaConsent(context: Context, status: CoppaStatus) {
    when (status) {
      // COPPA has no consent string, so only the age state reaches Vungle, with true for CHILD.
      CoppaStatus.CHILD -> VunglePrivacySettings.setCOPPAStatus(true)
      CoppaStatus.NOT_CHILD -> VunglePrivacySettings.setCOPPAStatus(false)
      else -> return
    }
  }
}

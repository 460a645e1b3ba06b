/*
 * Applies CCPA and COPPA choices to Meta Audience Network through AdSettings; GDPR is not
 * overridden here.
 */
package droom.daro.mediation.sdk.consent

import android.content.Context
import com.facebook.ads.AdSettings
import droom.daro.core.consent.CcpaStatus
import droom.daro.core.consent.CoppaStatus
import droom.daro.core.network.DaroAdNetwork

internal object MetaSdkManager : NetworkAdapter {
  override val network: DaroAdNetwork = DaroAdNetwork.META
  override val name: String = "MetaSdkManager"

  override fun updateCcpaConsent(context: Context, status: CcpaStatus, consentString: String) {
    when (status) {
      // An empty array sets no data processing options, which drops the "LDU" restriction that
      // opt-out applies below.
      CcpaStatus.OPT_IN -> AdSettings.setDataProcessingOptions(emptyArray())
      CcpaStatus.OPT_OUT -> AdSettings.setDataProcessingOptions(arrayOf("LDU"), 0, 0)
      else -> return
    }
  }

  override fun updateCoppaConsent(context: Context, status: CoppaStatus) {
    // This when has no else branch, so Kotlin requires it to cover each CoppaStatus value; a new
    // value must be mapped here.
    when (status) {
      CoppaStatus.CHILD -> AdSettings.setMixedAudience(true)
      CoppaStatus.NOT_CHILD -> AdSettings.setMixedAudience(false)
    }
  }
}

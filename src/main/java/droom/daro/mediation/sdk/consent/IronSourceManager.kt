/*
 * Forwards GDPR and CCPA choices to the ironSource SDK through LevelPlay; any status other than
 * opt-in or opt-out returns without changing the stored setting.
 */
package droom.daro.mediation.sdk.consent

import android.content.Context
import com.unity3d.mediation.LevelPlay
import droom.daro.core.consent.CcpaStatus
import droom.daro.core.consent.GdprStatus
import droom.daro.core.network.DaroAdNetwork

@Suppress("unused")
internal object IronSourceManager : NetworkAdapter {
  override val network: DaroAdNetwork = DaroAdNetwork.IRON_SOURCE
  override val name: String = "IronSourceManager"

  override fun updateGdprConsent(context: Context, status: GdprStatus, consentString: String) {
    when (status) {
      GdprStatus.OPT_IN -> LevelPlay.setConsent(true)
      GdprStatus.OPT_OUT -> LevelPlay.setConsent(false)
      else -> return
    }
  }

  override fun updateCcpaConsent(context: Context, status: CcpaStatus, consentString: String) {
    when (status) {
      // CCPA goes through string metadata, not the boolean consent call, and the meaning flips:
      // opt-in stores "do_not_sell" as "false", opt-out stores it as "true".
      CcpaStatus.OPT_IN -> LevelPlay.setMetaData("do_not_sell", "false")
      CcpaStatus.OPT_OUT -> LevelPlay.setMetaData("do_not_sell", "true")
      else -> return
    }
  }
}

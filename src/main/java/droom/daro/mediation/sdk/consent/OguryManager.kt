/*
 * Forwards the COPPA status to Ogury as an integer child-privacy value; GDPR and CCPA are not
 * overridden here.
 */
package droom.daro.mediation.sdk.consent

import android.content.Context
import com.ogury.sdk.Ogury
import droom.daro.core.consent.CoppaStatus
import droom.daro.core.network.DaroAdNetwork

internal object OguryManager : NetworkAdapter {
  override val network: DaroAdNetwork = DaroAdNetwork.OGURY
  override val name: String = "OguryManager"

  override fun updateCoppaConsent(context: Context, status: CoppaStatus) {
    // This when is an expression with no else, so a new CoppaStatus value fails compilation until
    // it is mapped here.
    val value = when (status) {
      CoppaStatus.CHILD -> 2
      CoppaStatus.NOT_CHILD -> 1
    }
    Ogury.applyChildPrivacy(value)
  }
}

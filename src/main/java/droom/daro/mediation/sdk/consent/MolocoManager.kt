/*
 * Maps GDPR, CCPA and COPPA choices onto Moloco's single PrivacySettings object. Each public
 * method changes one field through updatePrivacySettings. That method reads the stored settings,
 * replaces only the given field and writes the whole object back. Calls can come in any order and
 * their effects add up.
 */
package droom.daro.mediation.sdk.consent

import android.content.Context
import com.moloco.sdk.publisher.privacy.MolocoPrivacy
import droom.daro.core.consent.CcpaStatus
import droom.daro.core.consent.CoppaStatus
import droom.daro.core.consent.GdprStatus
import droom.daro.core.network.DaroAdNetwork

internal object MolocoManager : NetworkAdapter {
  override val network: DaroAdNetwork = DaroAdNetwork.MOLOCO
  override val name: String = "MolocoManager"

  override fun updateGdprConsent(context: Context, status: GdprStatus, consentString: String) {
    when (status) {
      GdprStatus.OPT_IN -> updatePrivacySettings(isUserConsent = true)
      GdprStatus.OPT_OUT -> updatePrivacySettings(isUserConsent = false)
      else -> return
    }
  }

  override fun updateCcpaConsent(context: Context, status: CcpaStatus, consentString: String) {
    when (status) {
      CcpaStatus.OPT_IN -> updatePrivacySettings(doNotSell = false)
      CcpaStatus.OPT_OUT -> updatePrivacySettings(doNotSell = true)
      else -> return
    }
  }

  override fun updateCoppaConsent(context: Context, status: CoppaStatus) {
    when (status) {
      CoppaStatus.CHILD -> updatePrivacySettings(isAgeRestrictedUser = true)
      CoppaStatus.NOT_CHILD -> updatePrivacySettings(isAgeRestrictedUser = false)
      else -> return
    }
  }

  // Values left as null keep the currently stored setting.
  private fun updatePrivacySettings(
    isUserConsent: Boolean? = null,
    isAgeRestrictedUser: Boolean? = null,
    doNotSell: Boolean? = null,
  ) {
    // Example: stored consent true, age-restricted false, do-not-sell false; a CCPA OPT_OUT call
    // builds PrivacySettings(true, false, true), keeping the first two fields.
    val settings = MolocoPrivacy.getPrivacySettings().run {
      MolocoPrivacy.PrivacySettings(
        isUserConsent = isUserConsent ?: this.isUserConsent,
        isAgeRestrictedUser = isAgeRestrictedUser ?: this.isAgeRestrictedUser,
        isDoNotSell = doNotSell ?: this.isDoNotSell
      )
    }
    // setPrivacy takes the whole object, so the read above is what keeps the other two fields.
    MolocoPrivacy.setPrivacy(settings)

  }
}

/*
 * Sends GDPR consent and CCPA do-not-track choices to the Mintegral SDK, passing the app context
 * on each call. Any status other than opt-in or opt-out returns before the SDK is touched.
 */
package droom.daro.mediation.sdk.consent

import android.content.Context
import com.mbridge.msdk.out.MBridgeSDKFactory
import droom.daro.core.consent.CcpaStatus
import droom.daro.core.consent.GdprStatus
import droom.daro.core.network.DaroAdNetwork

internal object MintegralManager : NetworkAdapter {
  override val network: DaroAdNetwork = DaroAdNetwork.MINTEGRAL
  override val name: String = "MintegralManager"

  override fun updateGdprConsent(context: Context, status: GdprStatus, consentString: String) {
    // 1 = consent given, 0 = consent denied
    val consentStatus =
      when (status) {
        GdprStatus.OPT_IN -> 1
        GdprStatus.OPT_OUT -> 0
        else -> return
      }
    // The SDK instance is fetched from MBridgeSDKFactory on each call, not cached in this object.
    MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(context, consentStatus)
  }

  override fun updateCcpaConsent(context: Context, status: CcpaStatus, consentString: String) {
    // Do-not-track is the inverse of opt-in: a CCPA OPT_OUT sets it to true, OPT_IN to false.
    val doNotTrack = when (status) {
      CcpaStatus.OPT_IN -> false
      CcpaStatus.OPT_OUT -> true
      else -> return
    }
    MBridgeSDKFactory.getMBridgeSDK().setDoNotTrackStatus(context, doNotTrack)
  }
}

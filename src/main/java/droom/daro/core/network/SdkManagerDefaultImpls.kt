/*
 * Supplies default bodies for legacy SdkManager calls as static extension functions. init reports
 * NoOpInitResult without using its arguments, and COPPA is ignored. GDPR and CCPA are both
 * forwarded unchanged to the receiver's applyConsent.
 */
package droom.daro.core.network

import android.content.Context

import droom.daro.SDKConfig
import droom.daro.core.consent.CcpaStatus
import droom.daro.core.consent.CoppaStatus
import droom.daro.core.consent.GdprStatus
import droom.daro.mediation.sdk.consent.InitResult
import droom.daro.mediation.sdk.consent.NoOpInitResult
import droom.daro.mediation.sdk.consent.SdkManager

object SdkManagerDefaultImpls {
  @Deprecated("Legacy SdkManager API.")
  @JvmStatic
  suspend fun SdkManager.init(
    context: Context,
    config: SDKConfig,
  ): InitResult {
    return NoOpInitResult
  }

  // No-op by default.
  @Deprecated("Legacy SdkManager API.")
  @JvmStatic
  fun SdkManager.setCoppa(
    context: Context,
    status: CoppaStatus,
  ) {
  }

  @Deprecated("Legacy SdkManager API.")
  @JvmStatic
  fun SdkManager.setGdpr(
    context: Context,
    status: GdprStatus,
    consentString: String,
  ) {
    applyConsent(context, status, consentString)
  }

  @Deprecated("Legacy SdkManager API.")
  @JvmStatic
  fun SdkManager.setCcpa(
    context: Context,
    status: CcpaStatus,
    consentString: String,
  ) {
    applyConsent(context, status, consentString)
  }
}

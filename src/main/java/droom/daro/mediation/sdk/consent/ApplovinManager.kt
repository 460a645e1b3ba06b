/*
 * Adapter for AppLovin that maps GDPR and CCPA statuses onto AppLovinPrivacySettings. Its
 * initialize only fetches the SDK instance and switches off the creative debugger. It returns
 * SuccessResult at once, without waiting on any callback.
 */
package droom.daro.mediation.sdk.consent

import android.app.Application
import android.content.Context

import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk

import droom.daro.SDKConfig
import droom.daro.core.consent.CcpaStatus
import droom.daro.core.consent.GdprStatus
import droom.daro.core.network.DaroAdNetwork

internal object ApplovinManager : NetworkAdapter {

    override val network: DaroAdNetwork = DaroAdNetwork.APPLOVIN

    override val name = "ApplovinManager"

    override suspend fun initialize(
        application: Application,
        config: SDKConfig,
    ): Any {
        // The creative debugger is turned off on the shared instance on every initialize call.
        val instance = AppLovinSdk.getInstance(application)
        instance.settings.setCreativeDebuggerEnabled(false)
        return SuccessResult
    }

    override fun updateGdprConsent(
        context: Context,
        status: GdprStatus,
        consentString: String
    ) {
        when (status) {
            GdprStatus.OPT_IN -> {
                AppLovinPrivacySettings.setHasUserConsent(true, context)
            }

            GdprStatus.OPT_OUT -> {
                AppLovinPrivacySettings.setHasUserConsent(false, context)
            }

            // These statuses leave any consent stored earlier unchanged.
            GdprStatus.NOT_APPLICABLE, GdprStatus.UNKNOWN -> {
                // no-op
            }
        }
    }

    override fun updateCcpaConsent(
        context: Context,
        status: CcpaStatus,
        consentString: String
    ) {
        // The mapping is inverted here: OPT_IN sets doNotSell to false and OPT_OUT sets it to
        // true, while NOT_APPLICABLE changes nothing.
        when (status) {
            CcpaStatus.OPT_IN -> {
                AppLovinPrivacySettings.setDoNotSell(false, context)
            }

            CcpaStatus.OPT_OUT -> {
                AppLovinPrivacySettings.setDoNotSell(true, context)
            }

            CcpaStatus.NOT_APPLICABLE -> {
                // no-op
            }
        }
    }
}

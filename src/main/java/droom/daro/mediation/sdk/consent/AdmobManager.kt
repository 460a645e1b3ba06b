/*
 * Adapter for Google Mobile Ads that starts the SDK and maps CCPA and COPPA statuses onto its
 * global RequestConfiguration. initialize applies any test device IDs first, then suspends until
 * InitCompletionListener resumes it with SuccessResult or FailedResult. Each consent update reads
 * the current configuration, changes only its own settings through toBuilder and writes the result
 * back, so settings made earlier are kept. appMuted is the one piece of shared state; the listener
 * writes it when initialization completes.
 */
package droom.daro.mediation.sdk.consent

import android.app.Application
import android.content.Context

import com.google.android.gms.ads.AgeRestrictedTreatment
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

import droom.daro.SDKConfig
import droom.daro.core.consent.CcpaStatus
import droom.daro.core.consent.CoppaStatus
import droom.daro.core.network.DaroAdNetwork

import kotlinx.coroutines.suspendCancellableCoroutine

internal object AdmobManager : NetworkAdapter {

    override val network: DaroAdNetwork = DaroAdNetwork.ADMOB

    override val name = "AdmobManager"

    @Volatile
    var appMuted = false

    override suspend fun initialize(
        application: Application,
        config: SDKConfig,
    ): Any {
        // With an empty list, the existing request configuration is left untouched.
        if (config.testDeviceAdvertisingIds.isNotEmpty()) {
            val requestConfiguration = MobileAds.getRequestConfiguration()
                .toBuilder()
                .setTestDeviceIds(config.testDeviceAdvertisingIds)
                .build()
            MobileAds.setRequestConfiguration(requestConfiguration)
        }
        // If the coroutine is cancelled first, the listener sees it is no longer active and does
        // not resume it.
        return suspendCancellableCoroutine { continuation ->
            val listener = InitCompletionListener(continuation, config)
            MobileAds.initialize(application, listener)
        }
    }

    override fun updateCcpaConsent(
        context: Context,
        status: CcpaStatus,
        consentString: String
    ) {
        val config = MobileAds.getRequestConfiguration()
        val personalizationState = when (status) {
            CcpaStatus.OPT_IN -> RequestConfiguration.PublisherPrivacyPersonalizationState.ENABLED
            CcpaStatus.OPT_OUT -> RequestConfiguration.PublisherPrivacyPersonalizationState.DISABLED
            CcpaStatus.NOT_APPLICABLE -> RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT
        }
        val updatedConfig = config.toBuilder()
            .setPublisherPrivacyPersonalizationState(personalizationState)
            .build()
        MobileAds.setRequestConfiguration(updatedConfig)
    }

    override fun updateCoppaConsent(
        context: Context,
        status: CoppaStatus
    ) {
        // CHILD maps to the CHILD treatment with child-directed tag 1, and NOT_CHILD maps to
        // UNSPECIFIED with tag 0.
        val (policy, tag) = when (status) {
            CoppaStatus.CHILD -> AgeRestrictedTreatment.CHILD to 1
            CoppaStatus.NOT_CHILD -> AgeRestrictedTreatment.UNSPECIFIED to 0
        }
        val current = MobileAds.getRequestConfiguration()
        val updated = current.toBuilder()
            .setAgeRestrictedTreatment(policy)
            .setTagForChildDirectedTreatment(tag)
            .build()
        MobileAds.setRequestConfiguration(updated)
    }
}

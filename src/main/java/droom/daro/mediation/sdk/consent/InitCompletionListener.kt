/*
 * Completion callback for MobileAds.initialize that resumes the suspended AdmobManager.initialize
 * exactly once. First it applies the configured mute setting, then it checks the initialization
 * status and reports SuccessResult or FailedResult.
 */
package droom.daro.mediation.sdk.consent

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

import droom.daro.SDKConfig

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

/**
 * Initialization completion listener
 */
internal class InitCompletionListener(
    private val continuation: CancellableContinuation<Any>,
    private val config: SDKConfig,
) : OnInitializationCompleteListener {

    override fun onInitializationComplete(status: InitializationStatus) {
        // If the coroutine was cancelled or already resumed, the callback does nothing, so it
        // never resumes twice.
        if (continuation.isActive) {
            // 1-) Update app muted
            AdmobManager.appMuted = config.setAppMuted
            MobileAds.setAppMuted(AdmobManager.appMuted)

            // 2-) Process initialization status
            val initStatus = MobileAds.getInitializationStatus()
            // The status is read again from MobileAds rather than taken from the parameter.
            // Success requires an entry keyed by the MobileAds class name that has a non-null
            // state; any missing link gives FailedResult.
            val result =
                if (initStatus?.adapterStatusMap?.get(MobileAds::class.java.name)?.initializationState != null)
                    SuccessResult
                else
                    FailedResult("MobileAds initialization status not available")

            continuation.resume(result)
        }
    }
}

/*
 * Plugs the Daro SDK into AppLovin MAX mediation as a custom network for ad views, interstitials,
 * rewarded and native ads. MAX calls initialize first, which pushes privacy signals and starts the
 * Daro SDK through DaroSdkAdapterBridge with the app_id server parameter. Each load call pushes
 * the request's privacy signals again, destroys any earlier loader of that format, then creates
 * and starts a new one bound to the MAX listener. The show calls hand the stored interstitial or
 * rewarded loader the activity, and onDestroy releases all four loaders.
 */
package droom.daro.m.bid

import android.app.Activity

import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.adapter.MaxAdViewAdapter
import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.MaxInterstitialAdapter
import com.applovin.mediation.adapter.MaxNativeAdAdapter
import com.applovin.mediation.adapter.MaxRewardedAdapter
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener
import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.mediation.adapters.MediationAdapterBase
import com.applovin.sdk.AppLovinSdk

import droom.daro.ad.adapter.DaroSdkAdapterBridge
import droom.daro.ad.max.DaroMaxAdViewLoader
import droom.daro.ad.max.DaroMaxInterstitialAdLoader
import droom.daro.ad.max.DaroMaxNativeAdLoader
import droom.daro.ad.max.DaroMaxRewardedAdLoader

class DaroMediationAdapter(appLovinSdk: AppLovinSdk) : MediationAdapterBase(appLovinSdk),
    MaxAdViewAdapter,
    MaxInterstitialAdapter,
    MaxRewardedAdapter,
    MaxNativeAdAdapter {

    /**
     * Holds at most one loader per format, because each new load replaces the old one. Null means
     * nothing has been loaded for that format since creation or since onDestroy.
     */
    private var adViewLoader: DaroMaxAdViewLoader? = null
    private var nativeAdLoader: DaroMaxNativeAdLoader? = null
    private var interstitialAdLoader: DaroMaxInterstitialAdLoader? = null
    private var rewardedAdLoader: DaroMaxRewardedAdLoader? = null

    override fun getAdapterVersion(): String = "2.0.1"

    override fun getSdkVersion(): String = "26.9.900"

    override fun initialize(
        parameters: MaxAdapterInitializationParameters,
        activity: Activity,
        onCompletionListener: MaxAdapter.OnCompletionListener
    ) {
        updatePrivacySignals(parameters)
        // A missing app_id becomes an empty string and surrounding whitespace is dropped, so " abc
        // " is passed as "abc". Test mode follows MAX's testing flag.
        val appId = parameters.serverParameters.getString(APP_ID_PARAMETER).orEmpty().trim()
        // Success or failure is reported to MAX from the bridge's boolean result alone, and every
        // false result gets the missing-app_id message.
        if (DaroSdkAdapterBridge.initializeIfNeeded(appId, testMode = parameters.isTesting)) {
            onCompletionListener.onCompletion(
                MaxAdapter.InitializationStatus.INITIALIZED_SUCCESS,
                null
            )
        } else {
            onCompletionListener.onCompletion(
                MaxAdapter.InitializationStatus.INITIALIZED_FAILURE,
                "Daro app_id is missing from MAX custom network configuration"
            )
        }
    }

    override fun loadAdViewAd(
        parameters: MaxAdapterResponseParameters,
        adFormat: MaxAdFormat,
        activity: Activity,
        listener: MaxAdViewAdapterListener
    ) {
        updatePrivacySignals(parameters)
        // The old loader must be destroyed before the field is overwritten, because after that
        // onDestroy can no longer reach it.
        adViewLoader?.destroy()
        adViewLoader = DaroMaxAdViewLoader(
            activity = activity,
            adUnitId = parameters.thirdPartyAdPlacementId,
            adFormat = adFormat,
            listener = listener
        ).also {
            it.loadAd()
        }
    }

    override fun loadInterstitialAd(
        parameters: MaxAdapterResponseParameters,
        activity: Activity,
        listener: MaxInterstitialAdapterListener
    ) {
        updatePrivacySignals(parameters)
        interstitialAdLoader?.destroy()
        interstitialAdLoader = DaroMaxInterstitialAdLoader(
            activity = activity,
            adUnitId = parameters.thirdPartyAdPlacementId,
            initialMuted = wrappingSdk.settings.isMuted,
            listener = listener
        ).also {
            it.loadAd()
        }
    }

    override fun loadNativeAd(
        parameters: MaxAdapterResponseParameters,
        activity: Activity,
        listener: MaxNativeAdAdapterListener
    ) {
        updatePrivacySignals(parameters)
        nativeAdLoader?.destroy()
        nativeAdLoader = DaroMaxNativeAdLoader(
            activity = activity,
            adUnitId = parameters.thirdPartyAdPlacementId,
            listener = listener
        ).also {
            it.loadAd()
        }
    }

    override fun loadRewardedAd(
        parameters: MaxAdapterResponseParameters,
        activity: Activity,
        listener: MaxRewardedAdapterListener
    ) {
        updatePrivacySignals(parameters)
        rewardedAdLoader?.destroy()
        rewardedAdLoader = DaroMaxRewardedAdLoader(
            activity = activity,
            adUnitId = parameters.thirdPartyAdPlacementId,
            initialMuted = wrappingSdk.settings.isMuted,
            rewardProvider = { reward },
            alwaysRewardProvider = { shouldAlwaysRewardUser() },
            listener = listener
        ).also {
            it.loadAd()
        }
    }

    /**
     * Loaders are destroyed before the fields are cleared, so each loaded ad is released and a
     * later show call finds null and reports AD_NOT_READY.
     */
    override fun onDestroy() {
        adViewLoader?.destroy()
        nativeAdLoader?.destroy()
        interstitialAdLoader?.destroy()
        rewardedAdLoader?.destroy()
        adViewLoader = null
        nativeAdLoader = null
        interstitialAdLoader = null
        rewardedAdLoader = null
    }

    /**
     * All four thread flags are true, so MAX is asked to run initialize, loads, shows and destroy
     * on the UI thread.
     */
    override fun shouldDestroyOnUiThread(): Boolean = true

    override fun shouldInitializeOnUiThread(): Boolean = true

    override fun shouldLoadAdsOnUiThread(adFormat: MaxAdFormat): Boolean = true

    override fun shouldShowAdsOnUiThread(adFormat: MaxAdFormat): Boolean = true

    override fun showInterstitialAd(
        parameters: MaxAdapterResponseParameters,
        activity: Activity,
        listener: MaxInterstitialAdapterListener
    ) {
        // A non-null loader is the only readiness check here; whether its ad actually finished
        // loading is left to the loader's showAd.
        if (interstitialAdLoader != null) {
            interstitialAdLoader?.showAd(activity)
        } else {
            listener.onInterstitialAdDisplayFailed(MaxAdapterError.AD_NOT_READY)
        }
    }

    override fun showRewardedAd(
        parameters: MaxAdapterResponseParameters,
        activity: Activity,
        listener: MaxRewardedAdapterListener
    ) {
        // configureReward runs before the show, so the reward lambda handed over at load time
        // returns values from these show parameters.
        configureReward(parameters)
        if (rewardedAdLoader != null) {
            rewardedAdLoader?.showAd(activity)
        } else {
            listener.onRewardedAdDisplayFailed(MaxAdapterError.AD_NOT_READY)
        }
    }

    /**
     * Called at the start of initialize and of every load, so the Daro SDK gets the consent string
     * and the consent and age flags from the latest MAX parameters.
     */
    private fun updatePrivacySignals(parameters: MaxAdapterParameters) {
        DaroSdkAdapterBridge.updatePrivacySignals(
            hasUserConsent = parameters.hasUserConsent(),
            consentString = parameters.consentString,
            isAgeRestrictedUser = parameters.isAgeRestrictedUser
        )
    }

    private companion object {
        @Deprecated("Use the default Daro Application ID field instead.")
        const val APP_ID_PARAMETER = "app_id"
    }
}

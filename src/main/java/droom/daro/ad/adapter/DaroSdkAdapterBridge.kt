/*
 * Gives the adapter module access to SDK initialization, privacy-signal updates and ad
 * destruction, forwarding each call to DaroSdk or to the ad object itself.
 */
package droom.daro.ad.adapter

import androidx.annotation.RestrictTo

import droom.daro.ad.DaroSdk
import droom.daro.ad.banner.DaroBannerAdView
import droom.daro.ad.interstitial.DaroInterstitialAdLoader
import droom.daro.ad.rewarded.DaroRewardedAdLoader

/**
 * Small bridge from the adapter module to internal SDK entry points that are not part of
 * the public ad APIs and require library-group visibility.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public object DaroSdkAdapterBridge {
    public fun isInitialized(): Boolean = DaroSdk.isInitialized()

    /**
     * Returns true at once if the SDK is already initialized. A blank key returns false without
     * calling init. Otherwise the result is whether init left the SDK initialized.
     */
    public fun initializeIfNeeded(appKey: String, testMode: Boolean): Boolean {
        if (isInitialized()) return true
        if (appKey.isBlank()) return false

        DaroSdk.init(appKey, testMode)
        return isInitialized()
    }

    public fun updatePrivacySignals(
        hasUserConsent: Boolean?,
        consentString: String?,
        isAgeRestrictedUser: Boolean?,
    ) {
        // A GDPR signal is sent when consent is known or a non-blank consent string exists; a null
        // consent with a null or blank string sends nothing.
        if (hasUserConsent != null || !consentString.isNullOrBlank()) {
            DaroSdk.updateGdprSignalFromAdapter(
                hasUserConsent,
                consentString,
            )
        }
        // The COPPA update is skipped when the age restriction is unknown.
        if (isAgeRestrictedUser != null) {
            DaroSdk.updateCoppaSignal(isAgeRestrictedUser)
        }
    }

    public fun destroyBanner(adView: DaroBannerAdView) {
        adView.destroy()
    }

    internal fun destroyInterstitial(loader: DaroInterstitialAdLoader) {
        loader.destroy()
    }

    internal fun destroyRewarded(loader: DaroRewardedAdLoader) {
        loader.destroy()
    }
}

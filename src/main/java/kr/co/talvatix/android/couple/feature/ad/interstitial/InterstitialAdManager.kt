/*
 * Gates interstitial display. When the controller allows it, the ad is loaded, the controller is
 * told of each actual display, and the caller hears showed or dismissed; a load failure also
 * arrives as dismissed. Otherwise onAdSkipped is called at once and nothing is loaded.
 */
package kr.co.talvatix.android.couple.feature.ad.interstitial

class InterstitialAdManager(
    private val interstitialAdLoader: InterstitialAdLoader,
    private val interstitialAdDisplayController: InterstitialAdDisplayController,
) {
    @JvmOverloads
    fun showAd(adResultCallback: AdResultCallback? = null) {
        if (interstitialAdDisplayController.shouldShowAd()) {
            interstitialAdLoader.loadAd(
                onAdShowed = {
                    interstitialAdDisplayController.onAdShowed()
                    adResultCallback?.onAdShowed()
                },
                onAdDismissed = {
                    adResultCallback?.onAdDismissed()
                }
            )
        } else {
            adResultCallback?.onAdSkipped()
        }
    }
}

/*
 * Decides whether an interstitial may be shown, and is told when one was.
 */
package kr.co.talvatix.android.couple.feature.ad.interstitial

interface InterstitialAdDisplayController {
    fun shouldShowAd(): Boolean
    fun onAdShowed()
}

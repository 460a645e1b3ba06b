/*
 * Mutable settings for InterstitialAdLoader, filled in by its configure lambda.
 */
package kr.co.talvatix.android.couple.feature.ad.interstitial

class InterstitialAdConfig {
    var adUnitId: String = ""
    var message = "불러오는 동안\n 잠시 광고가 노출됩니다."
    var showLoadingDialog = true
}

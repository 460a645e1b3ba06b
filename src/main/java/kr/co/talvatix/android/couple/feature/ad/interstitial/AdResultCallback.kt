package kr.co.talvatix.android.couple.feature.ad.interstitial

interface AdResultCallback {
    fun onAdShowed()
    fun onAdDismissed()
    fun onAdSkipped() // 광고를 보여주지 않은 경우
}

/*
 * Empty bodies for every AdResultCallback method, so callers override only the events they need.
 */
package kr.co.talvatix.android.couple.feature.ad.interstitial

open class AdResultCallbackAdapter : AdResultCallback {
    override fun onAdShowed() {
        // Default implementation
    }

    override fun onAdDismissed() {
        // Default implementation
    }

    override fun onAdSkipped() {
        // Default implementation
    }
}

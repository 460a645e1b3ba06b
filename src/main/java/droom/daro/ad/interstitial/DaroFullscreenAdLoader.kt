package droom.daro.ad.interstitial

/** Entry point for loading a fullscreen ad. */
internal interface DaroFullscreenAdLoader {
    /**
     * Requests a fullscreen ad for [adUnitId] and delivers the outcome to [callback].
     *
     * @param rewarded Requests a rewarded ad when `true`, otherwise requests an interstitial.
     */
    fun loadAd(
        adUnitId: String,
        rewarded: Boolean,
        callback: (FullscreenAdLoadResult) -> Unit,
    )
}

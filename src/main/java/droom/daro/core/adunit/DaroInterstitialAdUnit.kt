package droom.daro.core.adunit

/**
 * DaroInterstitialAdUnit
 *
 * @property key String key of Interstitial ad unit
 */
data class DaroInterstitialAdUnit(override val key: String) : DaroDefaultAdUnit {
    /**
     * Fixed per class; only the key varies between instances.
     */
    override val format: DaroAdUnit.Format = DaroAdUnit.Format.INTERSTITIAL
}

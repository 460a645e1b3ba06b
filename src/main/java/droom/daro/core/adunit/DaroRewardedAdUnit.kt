package droom.daro.core.adunit

/**
 * DaroRewardedAdUnit
 *
 * @property key String key of Rewarded ad unit
 */
data class DaroRewardedAdUnit(override val key: String) : DaroDefaultAdUnit {
    /**
     * Rewarded units always report REWARDED_VIDEO.
     */
    override val format: DaroAdUnit.Format = DaroAdUnit.Format.REWARDED_VIDEO
}

package droom.daro.core.adunit

/**
 * DaroNativeAdUnit
 *
 * @property key String key of Native ad unit
 */
data class DaroNativeAdUnit(override val key: String) : DaroViewAdUnit {
    /**
     * A view ad unit, and therefore also a default ad unit.
     */
    override val format: DaroAdUnit.Format = DaroAdUnit.Format.NATIVE
}

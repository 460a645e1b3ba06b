package droom.daro.core.adunit

/**
 * DaroAppOpenAdUnit
 *
 * @property key String key of App Open ad unit
 */
data class DaroAppOpenAdUnit(override val key: String) : DaroDefaultAdUnit {
    /**
     * A getter rather than a stored field, so it is not part of equals or hashCode; neither are
     * the other formats.
     */
    override val format: DaroAdUnit.Format
        get() = DaroAdUnit.Format.APP_OPEN
}

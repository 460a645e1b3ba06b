package droom.daro.core.adunit

import droom.daro.core.model.DaroLightPopupAdOptions

/**
 * DaroLightPopupAdUnit
 *
 * @property key String key of Light Popup ad unit
 * @property options Lightpopup options (viewOption)
 */
data class DaroLightPopupAdUnit(
    override val key: String,
    val options: DaroLightPopupAdOptions =
        DaroLightPopupAdOptions()
) : DaroAdUnit {
    /**
     * Not a DaroDefaultAdUnit, so it falls outside the sealed default hierarchy.
     */
    override val format: DaroAdUnit.Format = DaroAdUnit.Format.LIGHT_POPUP
}

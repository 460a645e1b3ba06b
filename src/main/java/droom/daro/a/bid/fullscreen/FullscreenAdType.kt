/*
 * Ad type holding a fullscreen format name, with a width and height that may be null.
 */
package droom.daro.a.bid.fullscreen

import droom.daro.ad.core.model.DaroAdType

data class FullscreenAdType(
    override val formatName: String,
    override val width: Int?,
    override val height: Int?,
) : DaroAdType

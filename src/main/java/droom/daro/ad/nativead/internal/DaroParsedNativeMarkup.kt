/*
 * Pairs a parsed native-ad markup object with its normalized markup string.
 */
package droom.daro.ad.nativead.internal

import droom.daro.ad.network.model.DaroAdResponse

internal data class DaroParsedNativeMarkup(
    val markup: DaroAdResponse.NativeAdMarkup,
    val normalizedMarkup: String,
)

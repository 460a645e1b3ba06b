/*
 * Offers a public banner composable that passes its ad unit, modifier and optional listener
 * unchanged to DaroBanner.
 */
package droom.daro.mediation.sdk.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import droom.daro.compose.DaroBanner
import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.view.DaroAdViewListener

/**
 * Shows a banner ad for [adUnit] through [DaroBanner].
 */
@Composable
public fun Banner(
    adUnit: DaroBannerAdUnit,
    modifier: Modifier = Modifier,
    listener: DaroAdViewListener? = null
) {
    // A null listener, the default, is forwarded as is.
    DaroBanner(adUnit, modifier, listener)
}

/*
 * Callable wrapper that hands a context, ad markup and privacy signals to the resolver and returns
 * its result untyped as Any.
 */
package droom.daro.a.bid.fullscreen

import android.content.Context
import droom.daro.ad.DaroPrivacySignals
import droom.daro.ad.interstitial.DaroFullscreenAdMarkupResolver

internal class ResolveMarkupReference(
    private val resolver: DaroFullscreenAdMarkupResolver,
) {
    suspend operator fun invoke(
        context: Context,
        adMarkup: String,
        privacySignals: DaroPrivacySignals,
    ): Any = resolver.resolve(context, adMarkup, privacySignals)
}

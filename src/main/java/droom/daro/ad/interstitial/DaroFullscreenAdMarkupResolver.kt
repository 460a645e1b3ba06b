/*
 * Prepares fullscreen ad markup by applying the runtime debug override first. Only when the result
 * holds a known VAST wrapper macro does it fetch advertising info and substitute macro values
 * built from that info and the privacy signals.
 */
package droom.daro.ad.interstitial

import android.content.Context
import droom.daro.ad.DaroPrivacySignals
import droom.daro.ad.debug.DaroRuntimeDebugHooks
import droom.daro.ad.util.DeviceInfoUtil

internal object DaroFullscreenAdMarkupResolver {
    suspend fun resolve(
        context: Context,
        adMarkup: String,
        privacySignals: DaroPrivacySignals,
    ): String {
        val debugMarkup = DaroRuntimeDebugHooks.resolveFullscreenMarkup(adMarkup)
        if (!DaroVastWrapperMacroResolver.containsKnownMacro(debugMarkup)) return debugMarkup
        val advertisingInfo = DeviceInfoUtil.getAdvertisingInfo(context)
        return DaroVastWrapperMacroResolver.resolve(
            markup = debugMarkup,
            values = DaroVastWrapperMacroValues.fromSignals(advertisingInfo, privacySignals),
        )
    }
}

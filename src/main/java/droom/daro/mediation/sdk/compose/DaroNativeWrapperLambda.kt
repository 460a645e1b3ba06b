/*
 * Captures the content, header and body arguments of DaroNativeAdTextView, along with their flags,
 * so the same call can be made again.
 */
package droom.daro.mediation.sdk.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import droom.daro.compose.DaroNativeAdTextView

internal class DaroNativeWrapperLambda(private val content: Function2<Composer, Int, Unit>, private val header: Function1<NativeAdHelper, Any?>, private val body: Function3<Composer, Int, Int, Unit>, private val flags: Int) : Function2<Composer, Int, Unit> {
    // Original arity: 2
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is dropped. The stored flags, with the lowest bit set, go
        // through updateChangedFlags.
        DaroNativeAdTextView(content, header, body, composer, updateChangedFlags(flags or 1))
    }
}

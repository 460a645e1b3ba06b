/*
 * Holds a body composable and its flags so that DaroNativeAdBody can be called again with the same
 * arguments.
 */
package droom.daro.mediation.sdk.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import droom.daro.compose.DaroNativeAdBody

internal class DaroNativeAdBodyLambda(private val body: Function3<Composer, Int, Int, Unit>, private val flags: Int) : Function2<Composer, Int, Unit> {
    // Original arity: 2
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored. The stored flags get their lowest bit set and pass
        // through updateChangedFlags instead.
        DaroNativeAdBody(body, composer, updateChangedFlags(flags or 1))
    }
}

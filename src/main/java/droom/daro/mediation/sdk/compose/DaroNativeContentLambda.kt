/*
 * A composable wrapper that reads the current content lambda from a Compose State each time it
 * runs and calls it. The call is traced when tracing is active.
 */
package droom.daro.mediation.sdk.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class DaroNativeContentLambda(private val state: State<Function2<Composer, Int, Unit>>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if (changed and 3 != 2 || !composer.skipping) {
            // Reached when the low two bits of changed are not 2 or skipping is off. For example,
            // changed = 6 with skipping on has low bits 2 and goes to the else branch, while
            // changed = 1 runs here.
            if (isTraceInProgress()) {
                traceEventStart(1284969747, changed, -1, "droom.daro.compose.DaroNative.<anonymous>.<anonymous> (DaroNative.kt:106)")
            }
            // Reading state.value at this point means the newest lambda stored in the State is the
            // one invoked. Its changed flags are 0.
            state.value.invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Lets the composer reuse the previous output of this group without calling the
            // content.
            composer.skipToGroupEnd()
        }
    }
}

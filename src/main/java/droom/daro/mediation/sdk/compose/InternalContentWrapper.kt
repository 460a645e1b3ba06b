package droom.daro.mediation.sdk.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Renders the provided composable content inside the helper's ComposeView.
 */
internal class InternalContentWrapper(
    private val lambda: ComposableLambda
) {
    @Composable
    operator fun invoke() {
        // The 0 passed with currentComposer is the changed-flags mask, marking no parameter as
        // known to be changed.
        lambda.invoke(currentComposer, 0)
    }
}

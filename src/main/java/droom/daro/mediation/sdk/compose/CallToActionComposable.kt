package droom.daro.mediation.sdk.compose

import androidx.compose.runtime.Composable

import droom.daro.compose.DaroNativeCallToAction

/**
 * Shows the native ad's call to action through [DaroNativeCallToAction].
 */
@Composable
fun CallToAction(
    content: @Composable (title: String) -> Unit
) {
    // Delegates to DaroNativeCallToAction, which supplies the text to content.
    DaroNativeCallToAction(content)
}

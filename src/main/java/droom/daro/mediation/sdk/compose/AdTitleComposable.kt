package droom.daro.mediation.sdk.compose

import androidx.compose.runtime.Composable

import droom.daro.compose.DaroNativeAdTitle

/**
 * Shows the native ad's title through [DaroNativeAdTitle].
 */
@Composable
fun AdTitle(
    content: @Composable (title: String) -> Unit
) {
    // Delegates to DaroNativeAdTitle, which supplies the title string to content.
    DaroNativeAdTitle(content)
}

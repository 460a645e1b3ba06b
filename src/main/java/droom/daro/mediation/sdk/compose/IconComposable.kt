package droom.daro.mediation.sdk.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import droom.daro.compose.DaroNativeIcon

/**
 * Shows the native ad's icon through [DaroNativeIcon].
 */
@Composable
fun Icon(
    modifier: Modifier = Modifier
) {
    // Delegates to DaroNativeIcon with the caller's modifier.
    DaroNativeIcon(modifier)
}

package droom.daro.mediation.sdk.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import droom.daro.compose.DaroNativeMedia

/**
 * Shows the native ad's media content through [DaroNativeMedia].
 */
@Composable
fun Media(
    modifier: Modifier = Modifier
) {
    // Delegates to DaroNativeMedia with the caller's modifier.
    DaroNativeMedia(modifier)
}

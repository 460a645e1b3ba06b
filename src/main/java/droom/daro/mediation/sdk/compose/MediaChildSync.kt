package droom.daro.mediation.sdk.compose

import android.view.View

import androidx.compose.runtime.MutableState
import androidx.core.view.children

import kotlinx.coroutines.CoroutineScope

/**
 * Syncs the first child view of the media container to a Compose state.
 */
internal class MediaChildSync(
    private val helper: NativeAdHelper,
    private val state: MutableState<View?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first child is synced; an empty or absent container leaves the state unchanged.
        helper.mediaContainer?.let { container ->
            val child = container.children.firstOrNull()
            if (child != null) {
                state.value = child
            }
        }
    }
}

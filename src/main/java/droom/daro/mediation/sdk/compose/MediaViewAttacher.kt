package droom.daro.mediation.sdk.compose

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.runtime.MutableState

/**
 * Attaches (addView) the media view from Compose state to the provided FrameLayout.
 *
 * Ensures that:
 * - The view is moved from its previous parent if needed
 * - It's only added once (prevents duplication)
 */
internal class MediaViewAttacher(
    private val state: MutableState<View?>
) : (FrameLayout) -> Unit {

    override fun invoke(container: FrameLayout) {
        // When the view is already in this container nothing happens, so recompositions do not add
        // it twice.
        state.value?.let { mediaView ->
            if (mediaView.parent != container) {
                (mediaView.parent as? ViewGroup)?.removeView(mediaView)
                // The view must first leave any old parent, because addView throws on a view that
                // already has one.
                container.addView(
                    mediaView,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
            }
        }
    }
}

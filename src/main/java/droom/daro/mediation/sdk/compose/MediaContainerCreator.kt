package droom.daro.mediation.sdk.compose

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import kotlinx.coroutines.CoroutineScope

/**
 * Creates the media FrameLayout container (if needed) and adds it to the root view.
 * It starts out hidden (alpha=0).
 */
class MediaContainerCreator(
    private val helper: NativeAdHelper,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The null check makes repeated calls create and add only one media container.
        if (helper.mediaContainer == null) {
            val mediaContainer = FrameLayout(context).apply {
                id = View.generateViewId()
            }
            helper.mediaContainer = mediaContainer

            // The container is added with alpha 0, so it takes part in layout while remaining
            // invisible.
            helper.rootView.addView(mediaContainer)

            // Initially transparent
            mediaContainer.alpha = 0f
        }
    }
}

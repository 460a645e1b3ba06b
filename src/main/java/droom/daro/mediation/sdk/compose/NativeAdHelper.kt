package droom.daro.mediation.sdk.compose

import android.widget.FrameLayout
import android.widget.ImageView

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView

/**
 * Holds the root container of a native ad together with the views and view ids
 * bound into it.
 *
 * On creation, adds a [ComposeView] rendering [content] to the root container.
 *
 * @param rootView The root container
 * @param content  The Compose content to render
 */
class NativeAdHelper internal constructor(
    val rootView: FrameLayout,
    content: ComposableLambda
) {

    /**
     * These ids stay null until the matching binder stores them.
     */
    var titleViewId: Int? = null
    var bodyViewId: Int? = null
    var ctaViewId: Int? = null
    /**
     * The icon view and media container are set only by IconViewCreator and MediaContainerCreator.
     */
    var iconView: ImageView? = null
    var mediaContainer: FrameLayout? = null

    init {
        val context = rootView.context
        val composeView = ComposeView(context).apply {
            setContent {
                InternalContentWrapper(content).invoke()
            }
        }
        // The ComposeView is added on construction, so it comes before every view that the binders
        // and creators add later.
        rootView.addView(composeView)
    }
}

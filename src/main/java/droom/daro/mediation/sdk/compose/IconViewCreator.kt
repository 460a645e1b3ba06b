package droom.daro.mediation.sdk.compose

import android.content.Context
import android.view.View
import android.widget.ImageView

import kotlinx.coroutines.CoroutineScope

/**
 * Creates the icon ImageView (if needed) and adds it to the root container.
 * It starts out hidden (alpha=0).
 */
class IconViewCreator(
    private val helper: NativeAdHelper,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The null check makes repeated calls create and add only one icon view.
        if (helper.iconView == null) {
            val iconView = ImageView(context).apply {
                // A generated id keeps this view distinct from ids already in the root container.
                id = View.generateViewId()
            }
            helper.iconView = iconView

            helper.rootView.addView(iconView)

            // Initially transparent
            iconView.alpha = 0f
        }
    }
}

package droom.daro.mediation.sdk.compose

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.compose.runtime.MutableState

/**
 * Assigns the current icon drawable from the state to the displayed ImageView.
 */
class IconImageUpdater(
    private val state: MutableState<Drawable?>
) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        // A null state leaves the view's current drawable in place.
        state.value?.let { view.setImageDrawable(it) }
    }
}

package droom.daro.mediation.sdk.compose

import android.graphics.drawable.Drawable

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

/**
 * Syncs the icon drawable from the helper's ImageView to a Compose state.
 */
class IconDrawableSync(
    private val helper: NativeAdHelper,
    private val state: MutableState<Drawable?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A missing view or an unset drawable leaves the state unchanged, so a prior value is
        // kept.
        val iconDrawable = helper.iconView?.drawable
        if (iconDrawable != null) {
            state.value = iconDrawable
        }
    }
}

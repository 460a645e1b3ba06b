package droom.daro.mediation.sdk.compose

import android.content.Context
import android.widget.ImageView

/**
 * Creates the ImageView that displays the icon, scaled to fit its center.
 */
object ImageViewFactory : (Context) -> ImageView {
    override fun invoke(context: Context): ImageView {
        // FIT_CENTER keeps the icon's aspect ratio inside the view bounds.
        return ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }
}

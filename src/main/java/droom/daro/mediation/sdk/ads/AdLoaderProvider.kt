package droom.daro.mediation.sdk.ads

import android.content.Context
import droom.daro.loader.DaroAdLoader
import droom.daro.view.DaroAdView

/**
 * Builds a DaroAdLoader for the view's ad unit and registers the view as its listener.
 */
class AdLoaderProvider(
    val view: DaroAdView,
    val context: Context
) : () -> DaroAdLoader {
    override fun invoke(): DaroAdLoader {
        // Each call builds a new loader with the view attached as its listener.
        val loader = view.buildAdLoader(context, view.adUnit)
        loader.setListener(view)
        return loader
    }
}

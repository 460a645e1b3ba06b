package droom.daro.mediation.sdk.ads

import android.content.Context
import droom.daro.core.adunit.DaroViewAdUnit
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroViewAd
import droom.daro.loader.DaroAdLoader
import droom.daro.view.DaroAdView

/**
 * Builds a DaroAdLoader for the view's ad unit and registers the view as its listener.
 */
class AdLoaderProvider<T : DaroViewAdUnit>(
    val view: DaroAdView<T, *>,
    val context: Context
) : () -> DaroAdLoader<T, DaroViewAd, DaroAdLoadListener<in DaroViewAd>> {
    override fun invoke(): DaroAdLoader<T, DaroViewAd, DaroAdLoadListener<in DaroViewAd>> {
        // Each call builds a new loader with the view attached as its listener.
        val loader = view.buildAdLoader(context, view.adUnit)
        loader.setListener(view)
        return loader
    }
}

/*
 * Shows a banner ad in a view and keeps a shared pool of preloaders so a banner can be fetched
 * before any view needs it. requestPreload builds a preloader, which starts loading at once, and
 * adds it to the pool. getPreloaderIfExist takes the first matching preloader out of the pool, so
 * each preloaded result goes to at most one view.
 */
package droom.daro.view

import android.annotation.SuppressLint
import android.content.Context
import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroViewAd
import droom.daro.loader.DaroAdLoader
import droom.daro.loader.DaroBannerAdLoader

@SuppressLint("ViewConstructor")
class DaroBannerAdView(context: Context, adUnit: DaroBannerAdUnit) : DaroAdView<DaroBannerAdUnit, DaroViewAd>(context, adUnit) {

    companion object {
        /**
         * All access goes through synchronized blocks on this list. Several preloaders for the
         * same unit may be queued, and the oldest is served first.
         */
        internal val preLoaders = ArrayList<DaroBannerViewAdPreLoader>()

        internal fun getPreloaderOrNull(unit: DaroBannerAdUnit): DaroBannerViewAdPreLoader? {
            synchronized(preLoaders) {
                // Key and bannerSize must both match, so a preload is never handed to a view of
                // another size. The preloader's status is not checked here.
                val preLoader = preLoaders.firstOrNull { it.adUnit.key == unit.key && it.adUnit.bannerSize == unit.bannerSize }
                if(preLoader != null) {
                    preLoaders.remove(preLoader)
                }
                return preLoader
            }
        }

        fun requestPreload(context: Context, adUnit: DaroBannerAdUnit) {
            val preLoader = DaroBannerViewAdPreLoader(context, adUnit)
            synchronized(preLoaders) {
                preLoaders.add(preLoader)
            }
        }
    }

    override fun DaroViewAd.toDaroViewAd(): DaroViewAd = this

    override fun buildAdLoader(context: Context, adUnit: DaroBannerAdUnit): DaroAdLoader<DaroBannerAdUnit, DaroViewAd, DaroAdLoadListener<in DaroViewAd>> = DaroBannerAdLoader(context, adUnit)

    override fun getPreloaderIfExist(adUnit: DaroBannerAdUnit): DaroViewAdPreLoader<*, DaroViewAd>? {
        return getPreloaderOrNull(adUnit)
    }

}

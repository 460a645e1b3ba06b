/*
 * Shows a native ad in a view, laid out by a DaroNativeAdBinder that must be set before loading.
 * Like the banner view, it keeps a shared pool of preloaders, and each one is removed when a view
 * takes it. validateBeforeLoad returns BinderNotSetError while no binder is set. buildAdLoader and
 * toDaroViewAd both read the binder through checkNotNull, which throws IllegalStateException if
 * the binder is missing.
 */
package droom.daro.view

import android.annotation.SuppressLint
import android.content.Context
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroNativeAd
import droom.daro.core.model.DaroNativeAdBinder
import droom.daro.core.model.DaroViewAd
import droom.daro.loader.DaroAdLoader
import droom.daro.loader.DaroNativeAdViewLoader
import droom.daro.mediation.sdk.ads.NativeAdConverter
import droom.daro.mediation.sdk.adunit.BinderNotSetError

@SuppressLint("ViewConstructor")
class DaroNativeAdView(context: Context, adUnit: DaroNativeAdUnit): DaroAdView<DaroNativeAdUnit, DaroNativeAd>(context, adUnit) {

    companion object {
        internal val preLoaders = ArrayList<DaroNativeViewAdPreLoader>()

        internal fun getPreloaderOrNull(unit: DaroNativeAdUnit): DaroNativeViewAdPreLoader? {
            synchronized(preLoaders) {
                // Only the key is compared, so a preload made with the same key is reused even if
                // other unit settings differ.
                val preLoader = preLoaders.firstOrNull { it.adUnit.key == unit.key }
                if(preLoader != null) {
                    preLoaders.remove(preLoader)
                }
                return preLoader
            }
        }

        fun requestPreload(context: Context, adUnit: DaroNativeAdUnit) {
            val preLoader = DaroNativeViewAdPreLoader(context, adUnit)
            synchronized(preLoaders) {
                preLoaders.add(preLoader)
            }
        }
    }

    /**
     * Null until setAdBinder is called. Passing null clears it, and validateBeforeLoad then fails
     * again.
     */
    private var adBinder: DaroNativeAdBinder? = null

    fun setAdBinder(adBinder: DaroNativeAdBinder?) {
        this.adBinder = adBinder
    }

    override fun buildAdLoader(
        context: Context,
        adUnit: DaroNativeAdUnit
    ): DaroAdLoader<DaroNativeAdUnit, DaroViewAd, DaroAdLoadListener<in DaroViewAd>> {
        return DaroNativeAdViewLoader(
            context, adUnit,
            checkNotNull(adBinder){
                "setAdBinder() must be called before loadAd()."
            }, internal = true
        ).apply {
            setBuildViewAd(NativeAdConverter(this@DaroNativeAdView))
        }
    }

    /**
     * Builds the displayable ad from this native ad, using the view's context and the current
     * binder.
     */
    override fun DaroNativeAd.toDaroViewAd(): DaroViewAd {
        return buildViewAdWithBinder(
            context,
            checkNotNull(adBinder){
                "setAdBinder() must be called before loadAd()."
            }
        )
    }

    override fun getPreloaderIfExist(adUnit: DaroNativeAdUnit): DaroViewAdPreLoader<*, DaroNativeAd>? {
        return getPreloaderOrNull(adUnit)
    }

    override fun validateBeforeLoad(): DaroAdLoadError? {
        return if(adBinder == null) BinderNotSetError() else null
    }

}

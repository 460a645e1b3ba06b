/*
 * Native ad type that turns itself into a displayable view ad using a caller's binder.
 */
package droom.daro.core.model

import android.content.Context
import droom.daro.core.listener.DaroAdListener

abstract class DaroNativeAd : DaroAd<DaroAdListener>() {
    abstract fun buildViewAdWithBinder(
        context: Context,
        adBinder: DaroNativeAdBinder,
    ): DaroViewAd

    /**
     * Empty unless a subclass overrides it.
     */
    open val assetTypes: Set<NativeAdAssetType>
        get() = emptySet()
}

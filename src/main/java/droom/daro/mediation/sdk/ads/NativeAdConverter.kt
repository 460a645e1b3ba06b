/*
 * Wraps the view's native-to-view ad conversion as a function object that callers can pass
 * wherever such a mapping is expected.
 */
package droom.daro.mediation.sdk.ads

import droom.daro.core.model.DaroNativeAd
import droom.daro.view.DaroNativeAdView
import droom.daro.view.DaroViewAd

/**
 * Converts a DaroNativeAd through DaroNativeAdView.toDaroViewAd.
 */
class NativeAdConverter(val view: DaroNativeAdView) : (DaroNativeAd) -> DaroViewAd {
    override fun invoke(ad: DaroNativeAd): DaroViewAd {
        return view.toDaroViewAd(ad)
    }
}

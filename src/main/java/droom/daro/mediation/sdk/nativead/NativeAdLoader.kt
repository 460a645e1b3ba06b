/*
 * Starts a MAX native ad load for one mediation ad unit and routes the result to the Daro loader
 * through NativeLoadListener.
 */
package droom.daro.mediation.sdk.nativead

import android.content.Context
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.listener.DaroAdListener
import droom.daro.loader.DaroDefaultAdLoader
import droom.daro.mediation.sdk.adapter.AdLoader2

internal class NativeAdLoader(
    context: Context,
    adUnit: DaroNativeAdUnit,
    mediationAdUnitId: String,
    timeoutMillis: Long?
) : AdLoader2(context, adUnit, mediationAdUnitId, timeoutMillis) {

  override fun load(loader: DaroDefaultAdLoader<*, *, *>, listener: DaroAdListener) {
    // Each call builds a fresh MaxNativeAdLoader and passes it into its own listener, so the
    // loaded ad keeps a handle to it.
    val nativeAdLoader = MaxNativeAdLoader(mediationAdUnitId, context).apply {
      // The placement is the timeout as text, so 3000 becomes "3000" and a null timeout gives an
      // empty placement.
      setPlacement(timeoutMillis?.toString() ?: "")
      this.setNativeAdListener(
        NativeLoadListener(
          loader,
          this,
          listener
        )
      )
    }
    nativeAdLoader.loadAd()
  }
}

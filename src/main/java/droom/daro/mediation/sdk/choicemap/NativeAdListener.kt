/*
 * Routes the ad network's events for one native ad request. Load failures go to the loader. Clicks
 * and impressions reach both the fixed listener and whatever listener the shared reference holds
 * at that moment.
 */
package droom.daro.mediation.sdk.choicemap

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

import droom.daro.core.listener.DaroAdListener
import droom.daro.loader.DaroDefaultAdLoader
import droom.daro.mediation.sdk.info.DaroResponseAdInfo
import droom.daro.mediation.sdk.info.toDaroLoadError

import kotlin.jvm.internal.Ref

internal class NativeAdListener(
	private val loader: DaroDefaultAdLoader<*, *, *>,
	private val nativeAdRef: Ref.ObjectRef<NativeAd>,
	private val listener: DaroAdListener,
	private val listenerRef: Ref.ObjectRef<DaroAdListener>
) : AdListener() {

	override fun onAdClicked() {
		// Nothing is reported until the ad has arrived with response info; each listener gets its
		// own info object.
		nativeAdRef.element?.responseInfo?.let {
			listener.onAdClicked(DaroResponseAdInfo(it))
			listenerRef.element?.onAdClicked(DaroResponseAdInfo(it))
		}
	}

	override fun onAdFailedToLoad(error: LoadAdError) {
		loader.onAdLoadFail(error.toDaroLoadError())
	}

	override fun onAdImpression() {
		nativeAdRef.element?.responseInfo?.let {
			listener.onAdImpression(DaroResponseAdInfo(it))
			listenerRef.element?.onAdImpression(DaroResponseAdInfo(it))
		}
	}
}

/*
 * Requests one native ad from the mediation network and hands it to the loader wrapped as a
 * NativeAdWrapper. Two empty reference cells are shared between the success callback, the ad
 * listener and the wrapper. Events that arrive later can then find the ad, and a listener set
 * after loading still receives clicks and impressions. The AdChoices corner comes from the
 * placement, and video starts muted according to the app's mute flag.
 */
package droom.daro.mediation.sdk.choicemap

import android.content.Context

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroAd
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.model.DaroNativeAdChoicePlacement
import droom.daro.loader.DaroDefaultAdLoader
import droom.daro.mediation.sdk.admob.NativeLayoutHolder
import droom.daro.mediation.sdk.adapter.AdLoader2
import droom.daro.mediation.sdk.consent.AdmobManager
import droom.daro.mediation.sdk.info.DaroResponseAdInfo

import kotlin.jvm.internal.Ref

internal class NativeAdLoader(
	context: Context,
	adUnit: DaroNativeAdUnit,
	mediationAdUnitId: String,
	private val adChoicePlacement: DaroNativeAdChoicePlacement,
) : AdLoader2(
	context, adUnit, mediationAdUnitId, null
) {

	override fun load(loader: DaroDefaultAdLoader<*, *, *>, listener: DaroAdListener) {
		// Filled only in the native-ad callback; until then the listener's click and impression
		// handlers see null and do nothing.
		val nativeAdRef = Ref.ObjectRef<NativeAd>()
		val listenerRef = Ref.ObjectRef<DaroAdListener>()
		AdLoader.Builder(context, mediationAdUnitId)
			.forNativeAd { nativeAd: NativeAd ->
				nativeAdRef.element = nativeAd
				// The wrapper gets a setter for listenerRef, so calling setListener on it updates
				// the same cell NativeAdListener reads.
				val wrapper = NativeAdWrapper(nativeAd, ListenerRefSetter(listenerRef))
				(loader as DaroAdLoadListener<DaroAd<*>>).onAdLoadSuccess(
					wrapper,
					DaroResponseAdInfo(
						nativeAd.responseInfo!!
					)
				)
			}
			.withAdListener(NativeAdListener(loader, nativeAdRef, listener, listenerRef))
			.withNativeAdOptions(
				NativeAdOptions.Builder().setAdChoicesPlacement(
					when (adChoicePlacement) {
						// Each of the four placements maps onto the SDK constant for the same
						// corner.
						DaroNativeAdChoicePlacement.TOP_LEFT -> NativeAdOptions.ADCHOICES_TOP_LEFT
						DaroNativeAdChoicePlacement.BOTTOM_RIGHT -> NativeAdOptions.ADCHOICES_BOTTOM_RIGHT
						DaroNativeAdChoicePlacement.BOTTOM_LEFT -> NativeAdOptions.ADCHOICES_BOTTOM_LEFT
						DaroNativeAdChoicePlacement.TOP_RIGHT -> NativeAdOptions.ADCHOICES_TOP_RIGHT
					}
				).setVideoOptions(
					VideoOptions.Builder().setStartMuted(AdmobManager.appMuted).build()
				).build()
			).build()
			.loadAd(NativeLayoutHolder.layoutIds.buildAdRequest(context, adUnit))
	}
}

/*
 * Adapts a loaded native ad to the SDK's native ad model. It reports which assets are present,
 * forwards paid events as revenue and builds the displayable view ad. Listeners are passed into
 * the shared reference that the ad's event listener reads.
 */
package droom.daro.mediation.sdk.choicemap

import android.content.Context

import com.google.android.gms.ads.nativead.NativeAd

import droom.daro.core.listener.DaroAdListener
import droom.daro.core.model.DaroNativeAd
import droom.daro.core.model.DaroNativeAdBinder
import droom.daro.core.model.DaroViewAd
import droom.daro.core.model.NativeAdAssetType
import droom.daro.mediation.sdk.info.DaroResponseAdInfo

class NativeAdWrapper(
	internal val ad: NativeAd,
	internal val setListener: ListenerRefSetter
) : DaroNativeAd() {

	/**
	 * Recomputed on each read; for example, an ad with only a headline and a video yields TITLE
	 * and MEDIA.
	 */
	override val assetTypes: Set<NativeAdAssetType>
		get() = buildSet {
			if (ad.headline.isNullOrBlank().not()) add(NativeAdAssetType.TITLE)
			if (ad.body.isNullOrBlank().not()) add(NativeAdAssetType.BODY)
			ad.icon?.let {
				if (it.drawable != null || it.uri != null) add(NativeAdAssetType.ICON)
			}
			if (ad.mediaContent?.hasVideoContent() == true ||
				ad.mediaContent?.mainImage != null ||
				ad.images.any { image -> image.drawable != null || image.uri != null }
			) add(NativeAdAssetType.MEDIA)
			if (ad.callToAction.isNullOrBlank().not()) add(NativeAdAssetType.CALL_TO_ACTION)
		}

	init {
		// ilrd is read when each paid event fires, so revenue is skipped while it is null.
		ad.setOnPaidEventListener { adValue ->
			ilrd?.reportRevenue(
				adValue.valueMicros,
				adValue.currencyCode,
				adValue.precisionType,
				ad.responseInfo?.let {
					DaroResponseAdInfo(
						it
					)
				})
		}
	}

	override fun buildViewAdWithBinder(
		context: Context,
		adBinder: DaroNativeAdBinder
	): DaroViewAd = NativeViewAd(
		adBinder.buildNativeAdView(context, ad), this
	).apply {
		// Passes the wrapper's current revenue reporter on to the new view ad.
		ilrd = this@NativeAdWrapper.ilrd
	}

	override fun destroy() {
		ad.destroy()
	}

	override fun setListener(listener: DaroAdListener) {
		setListener.invoke(listener)
	}
}

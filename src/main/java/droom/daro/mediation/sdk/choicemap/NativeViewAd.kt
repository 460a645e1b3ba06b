/*
 * Pairs a built native ad view with its wrapper. Listener calls go to the wrapper, and destroy
 * tears down the view and then the ad.
 */
package droom.daro.mediation.sdk.choicemap

import android.content.MutableContextWrapper
import android.view.View

import com.google.android.gms.ads.nativead.NativeAdView

import droom.daro.core.listener.DaroAdListener
import droom.daro.core.model.DaroViewAd

class NativeViewAd(
	private val adView: NativeAdView,
	internal val daroNativeAd: NativeAdWrapper
) : DaroViewAd() {

	override val view: View = adView

	override fun setListener(listener: DaroAdListener) {
		daroNativeAd.setListener(listener)
	}

	override fun destroy() {
		// The ad view and each direct child with a MutableContextWrapper context are rebased onto
		// the application context before destroying, so none of them keeps referring to the
		// activity.
		adView.context.applicationContext?.let { applicationContext ->
			(adView.context as? MutableContextWrapper)?.baseContext = applicationContext
			//set all other to application Context
			for (i in 0 until adView.childCount) {
				(adView.getChildAt(i).context as? MutableContextWrapper)?.baseContext =
					applicationContext
			}
		}
		adView.destroy()

		daroNativeAd.ad.destroy()
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is NativeViewAd) return false

		// Equality needs both the same ad view and the same wrapper; hashCode combines the same
		// two fields with the usual 31 multiplier.
		if (adView != other.adView) return false
		if (daroNativeAd != other.daroNativeAd) return false

		return true
	}

	override fun hashCode(): Int {
		var result = adView.hashCode()
		result = 31 * result + daroNativeAd.hashCode()
		return result
	}

	override fun toString(): String {
		return "DaroANativeViewAd(adView=$adView, daroNativeAd=$daroNativeAd)"
	}
}

/*
 * Turns one selected bid's creative lifecycle callbacks into billing, click and impression
 * reports. The billing notice fires its tracking URL on the IO dispatcher. Clicks and impressions
 * are sent to the repository on the main dispatcher, and the listener is told afterwards. Every
 * method reads the lifecycle context captured from the bid, not the context argument passed in.
 */
package droom.daro.ad.bid.billing

import android.content.Context

import com.cynetia.rtbcore.view.DaroBillingReporter
import com.cynetia.rtbcore.view.DaroCreativeLifecycleContext

import droom.daro.ad.banner.DaroBannerType
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.network.DaroRtbSelectedBid
import droom.daro.ad.repository.DaroRemoteRepository
import droom.daro.ad.util.LinkFireUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CreativeBillingReporter(
	private val context: Context,
	private val repository: DaroRemoteRepository,
	private val adType: DaroBannerType,
	private val selectedBid: DaroRtbSelectedBid,
	private val adListener: DaroAdListener?,
) : DaroBillingReporter {
	/**
	 * Captured once at construction, so all callbacks report the ad unit and candidate of this
	 * bid.
	 */
	private val lifecycleContext: DaroCreativeLifecycleContext = selectedBid.lifecycleContext

	override fun fireBillingNotice(context: DaroCreativeLifecycleContext) {
		// Without a billing notice URL the method returns and nothing is fired.
		val billingNoticeUrl = lifecycleContext.candidate.billingNoticeUrl ?: return
		CoroutineScope(Dispatchers.IO).launch {
			LinkFireUtil.fireTrackingUrl(billingNoticeUrl)
		}
	}

	override fun reportClick(context: DaroCreativeLifecycleContext) {
		CoroutineScope(Dispatchers.Main).launch {
			repository.reportClick(
				context = this@CreativeBillingReporter.context,
				adUnitId = lifecycleContext.adUnitId,
				adType = adType,
				adInfo = selectedBid.adInfo,
				privacySignals = selectedBid.privacySignals,
			)
			// The listener is notified in the same coroutine, only after the repository call
			// returns.
			adListener?.onAdClick()
		}
	}

	override fun reportImpression(context: DaroCreativeLifecycleContext) {
		CoroutineScope(Dispatchers.Main).launch {
			repository.reportImpression(
				context = this@CreativeBillingReporter.context,
				adUnitId = lifecycleContext.adUnitId,
				adType = adType,
				adInfo = selectedBid.adInfo.copy(burl = null),
				privacySignals = selectedBid.privacySignals,
			)
			adListener?.onAdImpression()
		}
	}
}

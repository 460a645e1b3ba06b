/*
 * Reports a selected RTB bid's creative lifecycle events: it fires the billing notice URL on the
 * IO dispatcher and sends impression and click reports through DaroSdk's default repository on the
 * main dispatcher. Each method starts a fresh coroutine scope, so calls return at once and nothing
 * here cancels the work. All three read their data from the stored selectedBid rather than from
 * the passed lifecycle context.
 */
package droom.daro.bid.tracking

import android.content.Context

import com.cynetia.rtbcore.view.DaroBillingReporter
import com.cynetia.rtbcore.view.DaroCreativeLifecycleContext

import droom.daro.ad.DaroSdk
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.nativead.internal.DaroNativeLifecycleControllerNativeBillingReporterNativeAdTypeClosure
import droom.daro.ad.network.DaroRtbSelectedBid
import droom.daro.ad.util.LinkFireUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fires billing notices and forwards impression/click beacons to the SDK's default repository.
 */
internal class CreativeBillingReporter(
    val context: Context,
    val selectedBid: DaroRtbSelectedBid,
    val listener: DaroAdListener?,
) : DaroBillingReporter {

    val lifecycleContext = selectedBid.lifecycleContext
    val nativeAdType = DaroNativeLifecycleControllerNativeBillingReporterNativeAdTypeClosure()

    override fun fireBillingNotice(context: DaroCreativeLifecycleContext) {
        // A bid without a billing notice URL fires nothing.
        val url = lifecycleContext.candidate.billingNoticeUrl ?: return
        CoroutineScope(Dispatchers.IO).launch {
            LinkFireUtil.fireTrackingUrl(url)
        }
    }

    override fun reportImpression(context: DaroCreativeLifecycleContext) {
        CoroutineScope(Dispatchers.Main).launch {
            // Sends a copy of adInfo with burl cleared; the click report below sends adInfo
            // unchanged.
            DaroSdk.getDefaultRepository().reportImpression(
                context = this@CreativeBillingReporter.context,
                adUnitId = lifecycleContext.adUnitId,
                adType = nativeAdType,
                adInfo = selectedBid.adInfo.copy(burl = null),
                privacySignals = selectedBid.privacySignals,
            )
            // Runs only after the repository call returns, so a thrown report skips the listener
            // callback.
            listener?.onAdImpression()
        }
    }

    override fun reportClick(context: DaroCreativeLifecycleContext) {
        CoroutineScope(Dispatchers.Main).launch {
            DaroSdk.getDefaultRepository().reportClick(
                context = this@CreativeBillingReporter.context,
                adUnitId = lifecycleContext.adUnitId,
                adType = nativeAdType,
                adInfo = selectedBid.adInfo,
                privacySignals = selectedBid.privacySignals,
            )
            // As with impressions, the listener hears of the click only after the report finishes.
            listener?.onAdClick()
        }
    }
}
